/*
 * Presenter for the service update dialog. It keeps the view and, on every change of the
 * do-not-show-again checkbox, sends the new setting to a use case.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.usecase.RegisterShowServiceUpdateAgainUpUseCase;
import com.lorrevik.android.usecase.impl.RegisterShowServiceUpdateAgainUseCaseImpl;

public class ServiceVersionUpDialogPresenter implements ServiceUpdateDialogInterface.Presenter {

    private RegisterShowServiceUpdateAgainUpUseCase mRegisterShowServiceVersionAgainUpUseCase;

    private ServiceUpdateDialogInterface.View mView;


    @Override
    public void onCreate(final ServiceUpdateDialogInterface.View view) {
        mView = view;
        // The use case is created here, so onCheckedChangeDoNotShowAgain must follow onCreate or
        // the field is still null.
        mRegisterShowServiceVersionAgainUpUseCase = new RegisterShowServiceUpdateAgainUseCaseImpl();
    }

    @Override
    public void onCheckedChangeDoNotShowAgain(final boolean isDoNotShownAgainChecked) {
        // Negated: checking the box (true) passes false, and unchecking it passes true.
        mRegisterShowServiceVersionAgainUpUseCase.execute(!isDoNotShownAgainChecked);
    }
}
