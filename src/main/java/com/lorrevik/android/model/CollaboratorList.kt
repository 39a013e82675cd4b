/*
 * Wraps a read-only list of Feed items in its own named type.
 */
package com.lorrevik.android.model

class CollaboratorList(val itemList: List<Feed>)
