/*
 * Reads build settings by reflection from the generated BuildConfig class and exposes them as
 * static fields, so Kotlin and Java can read them without a compile-time reference to that class.
 * Every value is computed once, when the companion is first initialised, through
 * getBuildConfigValue. When the class or a field cannot be read, the failure goes to
 * CrashReporter.d and the value falls back to an empty string, false, or Int.MIN_VALUE.
 */
package com.lorrevik.android.model.util

import unnamed.CrashReporter

/**
 * Looked up by reflection. If the class is missing, every value below falls back to its default.
 */
private const val BUILD_CONFIG = "com.lorrevik.android.BuildConfig"

class BuildConfigHelper {

    companion object {

        @JvmField
        val DEBUG = getDebug()

        @JvmField
        val APPLICATION_ID = getBuildConfigValue("APPLICATION_ID") as String? ?: ""

        @JvmField
        val BUILD_TYPE = getBuildConfigValue("BUILD_TYPE") as String? ?: ""

        @JvmField
        val FLAVOR = getBuildConfigValue("FLAVOR") as String? ?: ""

        @JvmField
        val VERSION_CODE = getVersionCode()

        @JvmField
        val VERSION_NAME = getBuildConfigValue("VERSION_NAME") as String? ?: ""

        /**
         * The safe cast as? also gives null for a non-Boolean value, so IS_CI is false unless a
         * Boolean true is read.
         */
        @JvmField
        val IS_CI = getBuildConfigValue("IS_CI") as? Boolean ?: false

        @JvmField
        val AMAZON_COGNITO_IDENTITY_POOL_ID =
            getBuildConfigValue("AMAZON_COGNITO_IDENTITY_POOL_ID") as String? ?: ""

        @JvmField
        val AMAZON_COGNITO_REGION =
            getBuildConfigValue("AMAZON_COGNITO_REGION") as String? ?: ""

        @JvmField
        val AMAZON_MOBILE_ANALYTICS_APP_ID =
            getBuildConfigValue("AMAZON_MOBILE_ANALYTICS_APP_ID") as String? ?: ""

        @JvmField
        val API_HOST =
            getBuildConfigValue("API_HOST") as String? ?: ""

        @JvmField
        val AWS_MOBILEHUB_USER_AGENT =
            getBuildConfigValue("AWS_MOBILEHUB_USER_AGENT") as String? ?: ""

        @JvmField
        val BRANCH_NAME =
            getBuildConfigValue("BRANCH_NAME") as String? ?: ""

        @JvmField
        val COMMIT_MESSAGE =
            getBuildConfigValue("COMMIT_MESSAGE") as String? ?: ""

        @JvmField
        val COMMUNITY_BASE_URL =
            getBuildConfigValue("COMMUNITY_BASE_URL") as String? ?: ""

        @JvmField
        val COMMUNITY_REPORT_URL =
            getBuildConfigValue("COMMUNITY_REPORT_URL") as String? ?: ""

        @JvmField
        val FIREBASE_CLOUD_MESSAGING_SENDER_ID =
            getBuildConfigValue("FIREBASE_CLOUD_MESSAGING_SENDER_ID") as String? ?: ""

        @JvmField
        val FLURRY_KEY =
            getBuildConfigValue("FLURRY_KEY") as String? ?: ""

        @JvmField
        val GOOGLE_CLOUD_MESSAGING_SENDER_ID =
            getBuildConfigValue("GOOGLE_CLOUD_MESSAGING_SENDER_ID") as String? ?: ""

        @JvmField
        val MAINTANANCE_HOST =
            getBuildConfigValue("MAINTANANCE_HOST") as String? ?: ""

        @JvmField
        val STATIC_SETTING_HOST =
            getBuildConfigValue("STATIC_SETTING_HOST") as String? ?: ""

        @JvmField
        val PARSE_APP_ID =
            getBuildConfigValue("PARSE_APP_ID") as String? ?: ""

        @JvmField
        val PARSE_CLIENT_KEY =
            getBuildConfigValue("PARSE_CLIENT_KEY") as String? ?: ""

        @JvmField
        val PORTAL_HOST =
            getBuildConfigValue("PORTAL_HOST") as String? ?: ""

        @JvmField
        val REPORT_URL =
            getBuildConfigValue("REPORT_URL") as String? ?: ""

        @JvmField
        val USER_REPORT_URL =
            getBuildConfigValue("USER_REPORT_URL") as String? ?: ""

        @JvmField
        val PREMIUM_URL =
            getBuildConfigValue("PREMIUM_URL") as String? ?: ""

        @JvmField
        val PREMIUM_TICKET_URL =
            getBuildConfigValue("PREMIUM_TICKET_URL") as String? ?: ""

        @JvmField
        val RANKING_URL =
            getBuildConfigValue("RANKING_URL") as String? ?: ""

        /**
         * Repeats Class.forName and the field lookup on every call, once per value above.
         * field.get(null) reads a static value, and any exception along the way is reported and
         * turned into null.
         */
        private fun getBuildConfigValue(fieldName: String): Any? {
            return try {
                val clazz = Class.forName(BUILD_CONFIG)
                val field = clazz.getDeclaredField(fieldName)
                // Lets the read succeed even when the field is not public.
                field.isAccessible = true
                field.get(null)
            } catch (e: Exception) {
                CrashReporter.d(e)
                null
            }
        }

        private fun getDebug(): Boolean {
            // An absent or non-Boolean DEBUG value reads as false.
            return getBuildConfigValue("DEBUG") as? Boolean ?: false
        }

        private fun getVersionCode(): Int {
            // A missing or non-Int version code becomes Int.MIN_VALUE, -2147483648, so it can be
            // told apart from 0 or any positive code.
            return getBuildConfigValue("VERSION_CODE") as? Int ?: Int.MIN_VALUE
        }
    }
}
