package com.lorrevik.android;

/**
 * Build settings, read by reflection in model/util/BuildConfigHelper.kt. Maven fills this file in from
 * pom.xml's properties: the hosts name the app's API server through the property app.server (this
 * machine, where the replacement server of stubs/ runs); override it with -Dapp.server=... .
 */
public final class BuildConfig {
    public static final boolean DEBUG = ${app.debug};
    public static final String APPLICATION_ID = "com.lorrevik.android";
    public static final String BUILD_TYPE = "${app.buildType}";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = ${project.versionCode};
    public static final String VERSION_NAME = "${project.version}";
    public static final boolean IS_CI = false;
    public static final String AMAZON_COGNITO_IDENTITY_POOL_ID = "";
    public static final String AMAZON_COGNITO_REGION = "";
    public static final String AMAZON_MOBILE_ANALYTICS_APP_ID = "";
    public static final String API_HOST = "${app.server}";
    public static final String AWS_MOBILEHUB_USER_AGENT = "";
    public static final String BRANCH_NAME = "";
    public static final String COMMIT_MESSAGE = "";
    public static final String COMMUNITY_BASE_URL = "${app.server}communities/";
    public static final String COMMUNITY_REPORT_URL = "${app.server}report/community/";
    public static final String FIREBASE_CLOUD_MESSAGING_SENDER_ID = "";
    public static final String FLURRY_KEY = "";
    public static final String GOOGLE_CLOUD_MESSAGING_SENDER_ID = "";
    public static final String MAINTANANCE_HOST = "${app.server}static/maintenance";
    public static final String STATIC_SETTING_HOST = "${app.server}static/settings";
    public static final String PARSE_APP_ID = "";
    public static final String PARSE_CLIENT_KEY = "";
    public static final String PORTAL_HOST = "${app.server}portal/";
    public static final String REPORT_URL = "${app.server}report/sound/";
    public static final String USER_REPORT_URL = "${app.server}report/user/";
    public static final String PREMIUM_URL = "${app.server}premium/";
    public static final String PREMIUM_TICKET_URL = "${app.server}premium/ticket/";
    public static final String RANKING_URL = "${app.server}ranking/";
}
