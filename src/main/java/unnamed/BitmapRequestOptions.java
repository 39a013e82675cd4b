/*
 * Narrows the return type of the overridden option methods of RequestOptions to
 * BitmapRequestOptions, so a chain of calls keeps the subclass type. Each override only calls the
 * superclass method and casts what it returns. None of them adds state or logic of its own.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * The class is final, so no further subclass can narrow these return types again.
 */
public final class BitmapRequestOptions extends RequestOptions {

    /**
     * CheckResult makes Android lint warn when a caller drops the returned options. The cast
     * succeeds only if the superclass returns a BitmapRequestOptions instance; any other type
     * throws ClassCastException at runtime.
     */
    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions format(@NonNull DecodeFormat format) {
        return (BitmapRequestOptions) super.format(format);
    }

    /**
     * Unlike most overrides here, lock has no CheckResult, so calling it without using the result
     * raises no lint warning.
     */
    @NonNull
    @Override
    public BitmapRequestOptions lock() {
        return (BitmapRequestOptions) super.lock();
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions R() {
        return (BitmapRequestOptions) super.R();
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions S() {
        return (BitmapRequestOptions) super.S();
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions T() {
        return (BitmapRequestOptions) super.T();
    }

    /**
     * Width and height go unchanged to the superclass, which applies any checks on them.
     */
    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions override(int width, int height) {
        return (BitmapRequestOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions placeholder(@DrawableRes int id) {
        return (BitmapRequestOptions) super.placeholder(id);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions priority(@NonNull Priority priority) {
        return (BitmapRequestOptions) super.priority(priority);
    }

    /**
     * The generic Y ties the value to the option's type at compile time, so a mismatched pair does
     * not compile.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> BitmapRequestOptions set(@NonNull Option<Y> option, @NonNull Y y) {
        return (BitmapRequestOptions) super.set(option, y);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions signature(@NonNull EncodeKey encodeKey) {
        return (BitmapRequestOptions) super.signature(encodeKey);
    }

    /**
     * FloatRange from 0.0 to 1.0 is only a lint hint; this method passes any float through without
     * checking it.
     */
    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (BitmapRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions skipMemoryCache(boolean value) {
        return (BitmapRequestOptions) super.skipMemoryCache(value);
    }

    /**
     * The parameter accepts only a Transformation of Bitmap, which keeps this options type
     * restricted to bitmap transforms.
     */
    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (BitmapRequestOptions) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions n0(boolean value) {
        return (BitmapRequestOptions) super.n0(value);
    }

    /**
     * The argument may be any BaseRequestOptions, but the result is still cast to this class.
     */
    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        return (BitmapRequestOptions) super.apply(o);
    }

    @NonNull
    @Override
    public BitmapRequestOptions autoClone() {
        return (BitmapRequestOptions) super.autoClone();
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions d() {
        return (BitmapRequestOptions) super.d();
    }

    /**
     * clone has no NonNull annotation, unlike the other overrides.
     */
    @CheckResult
    @Override
    public BitmapRequestOptions clone() {
        return (BitmapRequestOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (BitmapRequestOptions) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (BitmapRequestOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (BitmapRequestOptions) super.downsample(strategy);
    }

    /**
     * As with placeholder, the id is marked DrawableRes so that lint flags values that are not
     * drawable resources.
     */
    @CheckResult
    @NonNull
    @Override
    public BitmapRequestOptions error(@DrawableRes int id) {
        return (BitmapRequestOptions) super.error(id);
    }
}
