/*
 * Holds configuration that a subclass passes up through the constructor. This covers the SQLite
 * database name and version that BasePreferences opens its store with, a server base URL and an
 * app package. Each of the notification, screen and message services gets a pattern, a
 * placeholder, a base URL and a service name. There is also a retry count with a delay in
 * milliseconds. Subclasses must also supply getDecodedValue.
 */
package app.calrador.core;

/**
 * Configuration handed in by a subclass. Each value is copied into a field of this instance, so a
 * later change of the subclass' statics reaches only instances created afterwards.
 */
public abstract class BaseSettings {

	//class variables
	public String databaseName;
	/**
	 * BasePreferences hands this to SQLiteOpenHelper as the schema version, so it must be at least
	 * 1 or building the store throws IllegalArgumentException.
	 */
	public int databaseVersion;
	public String serverBaseUrl;
	public String appPackage;
	//notification service
	public String notificationUrlPattern;
	public String notificationUrlPlaceholder;
	public String notificationBaseUrl;
	public String notificationServiceName;
	//screen service
	public String screenUrlPattern;
	public String screenUrlPlaceholder;
	public String screenBaseUrl;
	public String screenServiceName;
	//message service
	public String messageUrlPattern;
	public String messageUrlPlaceholder;
	public String messageBaseUrl;
	public String messageServiceName;
	/**
	 * Nothing in this class bounds the count; it is kept beside retryDelay exactly as passed in.
	 */
	public int retryCount;
	//milliseconds
	public long retryDelay;



	// -------------------------------------------------------------------------
	// constructor
	// -------------------------------------------------------------------------
	public BaseSettings(String databaseName, int databaseVersion, String serverBaseUrl, String appPackage,
			String notificationUrlPattern, String notificationUrlPlaceholder, String notificationBaseUrl, String notificationServiceName,
			String screenUrlPattern, String screenUrlPlaceholder, String screenBaseUrl, String screenServiceName,
			String messageUrlPattern, String messageUrlPlaceholder, String messageBaseUrl, String messageServiceName,
			int retryCount, long retryDelay) {

		// No argument is checked: null strings, negative counts and any delay are stored exactly
		// as given.
		this.databaseName=databaseName;
		this.databaseVersion=databaseVersion;
		this.serverBaseUrl=serverBaseUrl;
		this.appPackage=appPackage;
		this.notificationUrlPattern=notificationUrlPattern;
		this.notificationUrlPlaceholder=notificationUrlPlaceholder;
		this.notificationBaseUrl=notificationBaseUrl;
		this.notificationServiceName=notificationServiceName;
		this.screenUrlPattern=screenUrlPattern;
		this.screenUrlPlaceholder=screenUrlPlaceholder;
		this.screenBaseUrl=screenBaseUrl;
		this.screenServiceName=screenServiceName;
		this.messageUrlPattern=messageUrlPattern;
		this.messageUrlPlaceholder=messageUrlPlaceholder;
		this.messageBaseUrl=messageBaseUrl;
		this.messageServiceName=messageServiceName;
		this.retryCount=retryCount;
		this.retryDelay=retryDelay;
	}



	// -------------------------------------------------------------------------
	// interface
	// -------------------------------------------------------------------------
	public abstract String getDecodedValue();

}
