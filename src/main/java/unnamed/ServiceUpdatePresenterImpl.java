package unnamed;

import android.content.Context;

public class ServiceUpdatePresenterImpl implements ServiceUpdatePresenter {

    private final DoNotShowAgainSetter mDoNotShowAgainSetter = new DoNotShowAgainManager();

    private ServiceUpdateView mView;

    @Override
    public void attachView(ServiceUpdateView view) {
        mView = view;
    }

    /**
     * The setter stores the negation of what it is given, so the box's state is inverted here: a
     * checked "do not show again" box is stored as true, which hides later recommended updates.
     */
    @Override
    public void saveCheckState(Context context, boolean isChecked) {
        mDoNotShowAgainSetter.setDoNotShowAgain2(context, !isChecked);
    }
}
