/*
 * Declares an empty presenter class with no fields and no methods.
 */
package com.lorrevik.android.presenter;

public class CommentActivityPresenter {
}
