/*
 * Keeps the app's fixed configuration in public static fields and passes them, in a fixed order,
 * to the BaseSettings constructor. The values cover the local database, a server base URL, a
 * package identifier and three remote services, each given as a URL pattern, its placeholder, a
 * base URL and a service file name. It also overrides getDecodedValue, which decrypts an embedded
 * constant with a key built by getCryptKey.
 */
package app.calrador.config;

import app.calrador.core.BaseSettings;
import app.calrador.crypto.KeyDecoder;
import app.calrador.crypto.StringCipher;

public class AppSettings extends BaseSettings {

    //**********************************************
    //configuration
    //**********************************************
    public static String databaseName="Calrador.db";
    /**
     * These fields are static and not final, so any code can reassign them; an AppSettings only
     * sees the values present when its constructor runs.
     */
    public static int databaseVersion=1;
    public static String serverBaseUrl = "http://203.0.113.10/ws/calrador/";
    public static String appPackage = "com.NujoSystems.Calrador";
    //screen service
    public static String screenUrlPattern = "http://www.vendor.example/apps/calrador/screen/***";
    /**
     * Each placeholder equals the trailing marker of the pattern above it.
     */
    public static String screenUrlPlaceholder = "***";
    public static String screenBaseUrl = "http://www.vendor.example/apps/calrador/screen/";
    public static String screenServiceName = "wsscreen.asmx";
    //notification service
    public static String notificationUrlPattern = "http://www.vendor.example/apps/calrador/notification/***";
    public static String notificationUrlPlaceholder = "***";
    public static String notificationBaseUrl = "http://www.vendor.example/apps/calrador/notification/";
    public static String notificationServiceName = "wsnotification.asmx";
    //message service
    public static String messageUrlPattern = "http://www.vendor.example/apps/calrador/message/***";
    public static String messageUrlPlaceholder = "***";
    public static String messageBaseUrl = "http://www.vendor.example/apps/calrador/message/";
    public static String messageServiceName = "wsmessage.asmx";
    public static int retryCount = 4;




    //-------------------------------------------------
    //constructor
    //-------------------------------------------------
    public AppSettings() {
        // Arguments are positional: notification settings come before screen settings here, unlike
        // the field order above.
        super(databaseName, databaseVersion, serverBaseUrl, appPackage,

            notificationUrlPattern,notificationUrlPlaceholder, notificationBaseUrl,notificationServiceName,
            screenUrlPattern,screenUrlPlaceholder, screenBaseUrl, screenServiceName,
            messageUrlPattern,messageUrlPlaceholder, messageBaseUrl, messageServiceName,
            retryCount, 1500L);
    }




    //-------------------------------------------------
    //interface implementation
    //-------------------------------------------------
    @Override
    public String getDecodedValue()
    {
        // A new StringCipher is built on each call; the ciphertext only decrypts under the key
        // from getCryptKey, so the two constants go together.
        return new StringCipher(this.getCryptKey(), StringCipher.Algorithm.AES128,false).decrypt("wrkrlMG1eBuN1RJdCZ6FUVnq7cNnOY6u02TIYnCsGvg=");
    }


    //-------------------------------------------------
    //helpers
    //-------------------------------------------------
    public final String getCryptKey() {
        // The key is rebuilt from the fixed string on every call and is not cached; being final,
        // subclasses cannot replace it.
        return KeyDecoder.decode("44002097e100340003s210s0e00392300100030g200029204300i100229700014217003122n321t00740t00004004");
    }




}
