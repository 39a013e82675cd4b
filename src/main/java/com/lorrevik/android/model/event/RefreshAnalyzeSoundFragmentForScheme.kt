package com.lorrevik.android.model.event

/**
 * Event to refresh the analyze sound fragment for scheme
 */
class RefreshAnalyzeSoundFragmentForScheme
