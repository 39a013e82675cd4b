/*
 * Empty marker interface; implementing it adds no members or behavior.
 */
package com.lorrevik.android.model

interface Id
