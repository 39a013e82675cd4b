package unnamed;

/**
 * What the effect editor asks of the recording screen: the screen's chrome while the editor slides
 * in and out, and the effect value as it is changed, confirmed or cancelled.
 */
public interface EditEffectDelegate {

    boolean isEditEffectSlideUpAndSlideDownAnimating();

    void hideBackButtonAndLatencySettingAndTakeList();

    void showBackButtonAndLatencySettingAndTakeList();

    void onEditChanged(int effectId, float dryWet);

    void onCompleteEditEffect(int effectId);

    void onCancelEditEffect(int effectId, float prevDryWet);
}
