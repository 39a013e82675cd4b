/*
 * Answers build questions by comparing the flavor and build type strings from BuildConfigHelper
 * against fixed names, and passes its CI flag through unchanged. The two development-mode checks
 * combine these answers.
 */
package com.lorrevik.android.model.util;

/**
 * This class available for getting information about enviroment and and app,
 * for example: flavor(environment), build type(release - debug), mode (ad - production)
 */
public final class EnvironmentUtils {

    /**
     * Matching uses equals, which is exact and case-sensitive, so a flavor spelled any other way
     * matches none of these names.
     */
    private static final String ENVIRONMENT_PRODUCTION = "production";
    private static final String ENVIRONMENT_DEVELOPMENT = "development";
    private static final String ENVIRONMENT_BILLING = "billing";
    private static final String DEBUG_MODE = "debug";
    private static final String RELEASE_MODE = "release";

    /**
     * Calls equals on the config value, so that value must not be null.
     */
    public static boolean isProduction() {
        return BuildConfigHelper.FLAVOR.equals(ENVIRONMENT_PRODUCTION);
    }

    public static boolean isDevelopment() {
        return BuildConfigHelper.FLAVOR.equals(ENVIRONMENT_DEVELOPMENT);
    }

    public static boolean isBilling() {
        return BuildConfigHelper.FLAVOR.equals(ENVIRONMENT_BILLING);
    }

    public static boolean isDebugMode() {
        return BuildConfigHelper.BUILD_TYPE.equals(DEBUG_MODE);
    }

    public static boolean isReleaseMode() {
        return BuildConfigHelper.BUILD_TYPE.equals(RELEASE_MODE);
    }

    public static boolean isCi() {
        return BuildConfigHelper.IS_CI;
    }

    /**
     * True unless the build is both the production flavor and the release type. For example,
     * production with debug gives true, while production with release gives false.
     */
    public static boolean isDevelopmentMode() {
        return !isProduction() || !isReleaseMode();
    }

    public static boolean isDevelopmentModeForAd() {
        // True only when the build is neither a billing release nor a production release. For
        // example, billing with release gives false, while development with release gives true.
        return (!isBilling() || !isReleaseMode()) && (!isProduction() || !isReleaseMode());
    }
}
