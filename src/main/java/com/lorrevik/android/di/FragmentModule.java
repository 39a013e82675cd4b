/*
 * Wires each fragment screen's presenter to the use cases it calls, so Dagger can build them when
 * asked. Each use case provider wraps NanaApiService or NanaApiServiceV2_1 in its Impl class,
 * sometimes with a Context or preference stores. Each presenter provider takes those use cases as
 * parameters, so Dagger resolves a presenter by first calling the matching use case providers. No
 * method here has a scope annotation and the module has no fields, so every request builds new
 * objects, and two presenters never share a use case through this module. The services, Context,
 * preference stores and four of the use cases consumed here (DisplaySoundFeedInfoUseCase,
 * DisplaySoundFeedInfoBlobUseCase, LogoutUseCase and UpdateShortcutUseCase) are bound elsewhere in
 * the graph.
 */
package com.lorrevik.android.di;

import android.content.Context;

import com.lorrevik.android.interfaces.ChangeEmailInterface;
import com.lorrevik.android.interfaces.ChangePasswordInterface;
import com.lorrevik.android.interfaces.CommentFragmentInterface;
import com.lorrevik.android.interfaces.CredentialHomeFragmentInterface;
import com.lorrevik.android.interfaces.DeleteAccountInterface;
import com.lorrevik.android.interfaces.DiscoverInterface;
import com.lorrevik.android.interfaces.HomeInterface;
import com.lorrevik.android.interfaces.HomePresenter;
import com.lorrevik.android.interfaces.InputCountryInterface;
import com.lorrevik.android.interfaces.NewsInterface;
import com.lorrevik.android.interfaces.PremiumPortalInterface;
import com.lorrevik.android.interfaces.RegisterEmailInterface;
import com.lorrevik.android.interfaces.ResetPasswordInterface;
import com.lorrevik.android.interfaces.SearchFriendsFragmentInterface;
import com.lorrevik.android.interfaces.SettingsPreferenceInterface;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.presenter.ChangeEmailPresenter;
import com.lorrevik.android.presenter.ChangePasswordPresenter;
import com.lorrevik.android.presenter.CommentFragmentPresenter;
import com.lorrevik.android.presenter.CredentialHomeFragmentPresenter;
import com.lorrevik.android.presenter.DeleteAccountPresenter;
import com.lorrevik.android.presenter.DiscoverPresenter;
import com.lorrevik.android.presenter.InputCountryPresenter;
import com.lorrevik.android.presenter.NewsPresenter;
import com.lorrevik.android.presenter.PremiumPortalPresenter;
import com.lorrevik.android.presenter.RegisterEmailPresenter;
import com.lorrevik.android.presenter.ResetPasswordPresenter;
import com.lorrevik.android.presenter.SearchFriendsFragmentPresenter;
import com.lorrevik.android.presenter.SettingsPreferencePresenter;
import com.lorrevik.android.usecase.ChangeEmailUseCase;
import com.lorrevik.android.usecase.ChangePasswordUseCase;
import com.lorrevik.android.usecase.DeleteAccountUseCase;
import com.lorrevik.android.usecase.DeleteFacebookConnectionUseCase;
import com.lorrevik.android.usecase.DeletePostCommentUseCase;
import com.lorrevik.android.usecase.DeleteTwitterConnectionUseCase;
import com.lorrevik.android.usecase.DisplayEmailUseCase;
import com.lorrevik.android.usecase.DisplayHomeUseCase;
import com.lorrevik.android.usecase.DisplayInputCountryUseCase;
import com.lorrevik.android.usecase.DisplayNewsUseCase;
import com.lorrevik.android.usecase.DisplaySearchFriendUseCase;
import com.lorrevik.android.usecase.DisplaySocialConnectionUseCase;
import com.lorrevik.android.usecase.DisplaySoundCommentsUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.FollowUserUseCase;
import com.lorrevik.android.usecase.LogoutUseCase;
import com.lorrevik.android.usecase.PostFacebookConnectionUseCase;
import com.lorrevik.android.usecase.PostSoundCommentUseCase;
import com.lorrevik.android.usecase.PostTwitterConnectionUseCase;
import com.lorrevik.android.usecase.RegisterEmailUseCase;
import com.lorrevik.android.usecase.ResetPasswordUseCase;
import com.lorrevik.android.usecase.SignUpUseCase;
import com.lorrevik.android.usecase.UnfollowUserUseCase;
import com.lorrevik.android.usecase.UpdateNewsUnreadCountUseCase;
import com.lorrevik.android.usecase.UpdateShortcutUseCase;
import com.lorrevik.android.usecase.ValidateSNSTokenUseCase;
import com.lorrevik.android.usecase.impl.ChangeEmailUseCaseImpl;
import com.lorrevik.android.usecase.impl.ChangePasswordUseCaseImpl;
import com.lorrevik.android.usecase.impl.DeleteAccountUseCaseImpl;
import com.lorrevik.android.usecase.impl.DeleteFacebookConnectionUseCaseImpl;
import com.lorrevik.android.usecase.impl.DeletePostCommentUseCaseImpl;
import com.lorrevik.android.usecase.impl.DeleteTwitterConnectionUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayEmailUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayHomeUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayInputCountryUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayNewsUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySearchFriendUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySocialConnectionUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySoundCommentsUseCaseImpl;
import com.lorrevik.android.usecase.impl.FollowUserUseCaseImpl;
import com.lorrevik.android.usecase.impl.PostFacebookConnectionUseCaseImpl;
import com.lorrevik.android.usecase.impl.PostSoundCommentUseCaseImpl;
import com.lorrevik.android.usecase.impl.PostTwitterConnectionUseCaseImpl;
import com.lorrevik.android.usecase.impl.RegisterEmailUseCaseImpl;
import com.lorrevik.android.usecase.impl.ResetPasswordUseCaseImpl;
import com.lorrevik.android.usecase.impl.SignUpUseCaseImpl;
import com.lorrevik.android.usecase.impl.UnfollowUserUseCaseImpl;
import com.lorrevik.android.usecase.impl.UpdateNewsUnreadCountUseCaseImpl;
import com.lorrevik.android.usecase.impl.ValidateSNSTokenUseCaseImpl;
import com.lorrevik.android.util.SetupPreferences;
import com.lorrevik.android.util.ShareTwitterPreferences;
import com.lorrevik.android.util.TutorialPreferences;
import com.lorrevik.android.util.UserPreferences;

import dagger.Provides;

/**
 * The factory classes named after these methods call them on a held module instance, so the
 * methods stay public and non-static. Renaming a method or changing its parameters changes which
 * factory and which dependencies Dagger wires.
 */
@dagger.Module
public class FragmentModule {

    /**
     * This use case is built for the change-email presenter, which gets it together with the use
     * case from provideDisplayEmailUseCase.
     */
    @Provides
    public ChangeEmailUseCase provideChangeEmailUseCase(NanaApiService service) {
        return new ChangeEmailUseCaseImpl(service);
    }

    /**
     * Dagger fills both parameters by calling provideChangeEmailUseCase and
     * provideDisplayEmailUseCase first. Since neither is scoped, each presenter gets its own fresh
     * pair.
     */
    @Provides
    public ChangeEmailInterface.Presenter provideChangeEmailPresenter(
            ChangeEmailUseCase changeEmailUseCase, DisplayEmailUseCase displayEmailUseCase) {
        return new ChangeEmailPresenter(changeEmailUseCase, displayEmailUseCase);
    }

    /**
     * Needs only the base API service, the same one the email use cases use.
     */
    @Provides
    public ChangePasswordUseCase provideChangePasswordUseCase(NanaApiService service) {
        return new ChangePasswordUseCaseImpl(service);
    }

    /**
     * The presenter's only collaborator is the use case from provideChangePasswordUseCase, so any
     * extra dependency must be added here and in the presenter constructor together.
     */
    @Provides
    public ChangePasswordInterface.Presenter provideChangePasswordPresenter(
            ChangePasswordUseCase changePasswordUseCase) {
        return new ChangePasswordPresenter(changePasswordUseCase);
    }

    /**
     * Only three of these five use cases are built in this module: listing, posting and deleting
     * comments. Posting goes through NanaApiServiceV2_1, while listing and deleting use
     * NanaApiService, so one presenter talks to both service versions. The two sound feed info use
     * cases come from bindings outside this module.
     */
    @Provides
    public CommentFragmentInterface.Presenter provideCommentFragmentInterfacePresenter(
            DisplaySoundCommentsUseCase displaySoundCommentsUseCase,
            PostSoundCommentUseCase postSoundCommentUseCase,
            DeletePostCommentUseCase deletePostCommentUseCase,
            DisplaySoundFeedInfoUseCase displaySoundFeedInfoUseCase,
            DisplaySoundFeedInfoBlobUseCase displaySoundFeedInfoBlobUseCase) {
        return new CommentFragmentPresenter(
                displaySoundCommentsUseCase, postSoundCommentUseCase, deletePostCommentUseCase,
                displaySoundFeedInfoUseCase, displaySoundFeedInfoBlobUseCase
        );
    }

    /**
     * SetupPreferences reaches the presenter here and also reaches the token use case through
     * provideValidateSNSTokenUseCase. Whether the two get the same object depends on how
     * SetupPreferences is bound elsewhere.
     */
    @Provides
    public CredentialHomeFragmentInterface.Presenter provideCredentialHomeFragmentPresenter(
            ValidateSNSTokenUseCase validateSNSTokenUseCase,
            SetupPreferences setupPreferences
    ) {
        return new CredentialHomeFragmentPresenter(
                validateSNSTokenUseCase,
                setupPreferences
        );
    }

    /**
     * UpdateShortcutUseCase is not provided in this module. The argument order (account deletion,
     * shortcut update, Twitter share preferences, user preferences) must line up with the
     * DeleteAccountPresenter constructor.
     */
    @Provides
    public DeleteAccountInterface.Presenter provideDeleteAccountInterfacePresenter(
            DeleteAccountUseCase deleteAccountUseCase,
            UpdateShortcutUseCase updateShortcutUseCase,
            ShareTwitterPreferences shareTwitterPreferences,
            UserPreferences userPreferences
    ) {
        return new DeleteAccountPresenter(
                deleteAccountUseCase,
                updateShortcutUseCase,
                shareTwitterPreferences,
                userPreferences
        );
    }

    /**
     * Consumed only by the delete-account presenter among the providers here.
     */
    @Provides
    public DeleteAccountUseCase provideDeleteAccountUseCase(NanaApiService service) {
        return new DeleteAccountUseCaseImpl(service);
    }

    /**
     * Used by the settings presenter to remove a Facebook link. Its counterpart for adding one,
     * providePostFacebookConnectionUseCase, also needs a Context.
     */
    @Provides
    public DeleteFacebookConnectionUseCase provideDeleteFacebookConnectionUseCase(NanaApiService service) {
        return new DeleteFacebookConnectionUseCaseImpl(service);
    }

    /**
     * Part of the comment presenter's set. It uses NanaApiService, unlike posting, which uses
     * NanaApiServiceV2_1.
     */
    @Provides
    public DeletePostCommentUseCase provideDeletePostCommentUseCase(NanaApiService service) {
        return new DeletePostCommentUseCaseImpl(service);
    }

    /**
     * The Twitter removal use case needs only the base service. Its counterpart for adding a
     * Twitter link uses the same service.
     */
    @Provides
    public DeleteTwitterConnectionUseCase provideDeleteTwitterConnectionUseCase(
            NanaApiService nanaApiService) {
        return new DeleteTwitterConnectionUseCaseImpl(nanaApiService);
    }

    /**
     * The arguments go blob use case first, then info use case, which is the reverse of the
     * comment and news presenters. Keep this order matched to the DiscoverPresenter constructor
     * when editing.
     */
    @Provides
    public DiscoverInterface.Presenter provideDiscoverInterfacePresenter(
            DisplaySoundFeedInfoBlobUseCase displaySoundFeedInfoBlobUseCase,
            DisplaySoundFeedInfoUseCase displaySoundFeedInfoUsecase
    ) {
        return new DiscoverPresenter(
                displaySoundFeedInfoBlobUseCase, displaySoundFeedInfoUsecase
        );
    }

    /**
     * Requested by the change-email presenter. With no scope, each such presenter triggers a new
     * instance.
     */
    @Provides
    public DisplayEmailUseCase provideDisplayEmailUseCase(NanaApiService service) {
        return new DisplayEmailUseCaseImpl(service);
    }

    /**
     * The only use case here that gets a Context and no API service.
     */
    @Provides
    public DisplayHomeUseCase provideDisplayHomeUseCase(Context context) {
        return new DisplayHomeUseCaseImpl(context);
    }

    /**
     * Feeds the input-country presenter, which also signs the user up through
     * provideSignUpUseCase.
     */
    @Provides
    public DisplayInputCountryUseCase provideDisplayInputCountryUseCase(NanaApiService service) {
        return new DisplayInputCountryUseCaseImpl(service);
    }

    /**
     * Feeds the news presenter, which also gets the follow and unfollow use cases.
     */
    @Provides
    public DisplayNewsUseCase provideDisplayNewsUseCase(NanaApiService service) {
        return new DisplayNewsUseCaseImpl(service);
    }

    /**
     * Feeds the friend search presenter together with the follow, unfollow and user preference
     * dependencies.
     */
    @Provides
    public DisplaySearchFriendUseCase provideDisplaySearchFriendUseCase(NanaApiService service) {
        return new DisplaySearchFriendUseCaseImpl(service);
    }

    /**
     * Supplies the settings presenter with the current social link state, next to the post and
     * delete link use cases.
     */
    @Provides
    public DisplaySocialConnectionUseCase provideDisplaySocialConnectionUseCase(NanaApiService service) {
        return new DisplaySocialConnectionUseCaseImpl(service);
    }

    /**
     * The list part of the comment presenter's set, built on NanaApiService.
     */
    @Provides
    public DisplaySoundCommentsUseCase provideDisplaySoundCommentsUseCase(NanaApiService nanaApiService) {
        return new DisplaySoundCommentsUseCaseImpl(nanaApiService);
    }

    /**
     * Built on NanaApiServiceV2_1, like unfollow. The news and friend search presenters both
     * request it and each gets its own instance.
     */
    @Provides
    public FollowUserUseCase provideFollowUserUseCase(NanaApiServiceV2_1 nanaApiServiceV2_1) {
        return new FollowUserUseCaseImpl(nanaApiServiceV2_1);
    }

    /**
     * The unread count use case it receives needs a Context and NanaApiService, and the home
     * display use case needs only the Context.
     */
    @Provides
    public HomeInterface.Presenter provideHomeInterfacePresenter(
            DisplayHomeUseCase displayHomeUseCase,
            UpdateNewsUnreadCountUseCase updateNewsUnreadCountUseCase) {
        return new HomePresenter(displayHomeUseCase, updateNewsUnreadCountUseCase);
    }

    /**
     * Signing up here pulls in all four preference stores through provideSignUpUseCase, and the
     * presenter also receives SetupPreferences directly. UpdateShortcutUseCase comes from outside
     * this module.
     */
    @Provides
    public InputCountryInterface.Presenter provideInputCountryPresenter(
            DisplayInputCountryUseCase displayInputCountryUseCase,
            SignUpUseCase signUpUseCase,
            UpdateShortcutUseCase updateShortcutUseCase,
            SetupPreferences setupPreferences
    ) {
        return new InputCountryPresenter(
                displayInputCountryUseCase, signUpUseCase, updateShortcutUseCase, setupPreferences
        );
    }

    /**
     * Five collaborators in constructor order. Follow and unfollow reach NanaApiServiceV2_1, news
     * listing uses NanaApiService, and the two sound feed info use cases are bound elsewhere.
     */
    @Provides
    public NewsInterface.Presenter provideNewsInterfacePresenter(
            DisplayNewsUseCase displayNewsUseCase,
            FollowUserUseCase followUserUseCase,
            UnfollowUserUseCase unfollowUserUseCase,
            DisplaySoundFeedInfoUseCase displaySoundFeedInfoUseCase,
            DisplaySoundFeedInfoBlobUseCase displaySoundFeedInfoBlobUseCase
    ) {
        return new NewsPresenter(
                displayNewsUseCase, followUserUseCase, unfollowUserUseCase, displaySoundFeedInfoUseCase,
                displaySoundFeedInfoBlobUseCase
        );
    }


    /**
     * Unlike the Twitter variant, linking Facebook also needs a Context, which Dagger must resolve
     * from the graph along with the service.
     */
    @Provides
    public PostFacebookConnectionUseCase providePostFacebookConnectionUseCase(Context context, NanaApiService service) {
        return new PostFacebookConnectionUseCaseImpl(context, service);
    }

    /**
     * Posting comments is wired to NanaApiServiceV2_1, not NanaApiService.
     */
    @Provides
    public PostSoundCommentUseCase providePostSoundCommentUseCase(
            NanaApiServiceV2_1 nanaApiServiceV2_1) {
        return new PostSoundCommentUseCaseImpl(nanaApiServiceV2_1);
    }

    @Provides
    public PostTwitterConnectionUseCase providePostTwitterConnectionUseCase(
            NanaApiService nanaApiService) {
        return new PostTwitterConnectionUseCaseImpl(nanaApiService);
    }

    /**
     * Has no dependencies, so Dagger resolves it without touching any other binding.
     */
    @Provides
    public PremiumPortalInterface.Presenter providePremiumPortalInterfacePresenter() {
        return new PremiumPortalPresenter();
    }

    /**
     * Requested only by the register-email presenter below.
     */
    @Provides
    public RegisterEmailUseCase provideRegisterEmailUseCase(NanaApiService service) {
        return new RegisterEmailUseCaseImpl(service);
    }

    /**
     * The presenter's single collaborator comes from provideRegisterEmailUseCase.
     */
    @Provides
    public RegisterEmailInterface.Presenter provideRegisterEmailInterfacePresenter(
            RegisterEmailUseCase registerEmailUseCase
    ) {
        return new RegisterEmailPresenter(registerEmailUseCase);
    }

    @Provides
    public ResetPasswordUseCase provideResetPasswordUseCase(NanaApiService nanaApiService) {
        return new ResetPasswordUseCaseImpl(nanaApiService);
    }

    /**
     * The presenter's single collaborator comes from provideResetPasswordUseCase.
     */
    @Provides
    public ResetPasswordInterface.Presenter provideResetPasswordUseCaseInterfacePresenter(
            ResetPasswordUseCase resetPasswordUseCase
    ) {
        return new ResetPasswordPresenter(resetPasswordUseCase);
    }

    /**
     * UserPreferences is passed straight to the presenter alongside the search, follow and
     * unfollow use cases.
     */
    @Provides
    public SearchFriendsFragmentInterface.Presenter provideSearchFriendsFragmentPresenter(
            DisplaySearchFriendUseCase displaySearchFriendUseCase,
            FollowUserUseCase followUserUseCase,
            UnfollowUserUseCase unfollowUserUseCase,
            UserPreferences userPreferences
    ) {
        return new SearchFriendsFragmentPresenter(
                displaySearchFriendUseCase,
                followUserUseCase,
                unfollowUserUseCase,
                userPreferences
        );
    }

    /**
     * This presenter has the most constructor arguments in the module: eight, in the order shown.
     * Five are link use cases built here, LogoutUseCase is bound elsewhere, and the two preference
     * stores come from the graph.
     */
    @Provides
    public SettingsPreferenceInterface.Presenter provideSettingsPreferencePresenter(
            DisplaySocialConnectionUseCase displaySocialConnectionUseCase,
            DeleteFacebookConnectionUseCase deleteFacebookConnectionUseCase,
            DeleteTwitterConnectionUseCase deleteTwitterConnectionUseCase,
            PostFacebookConnectionUseCase postFacebookConnectionUseCase,
            PostTwitterConnectionUseCase postTwitterConnectionUseCase,
            LogoutUseCase logoutUseCase,
            UserPreferences userPreferences,
            ShareTwitterPreferences shareTwitterPreferences
    ) {
        return new SettingsPreferencePresenter(
                displaySocialConnectionUseCase, deleteFacebookConnectionUseCase,
                deleteTwitterConnectionUseCase, postFacebookConnectionUseCase,
                postTwitterConnectionUseCase, logoutUseCase, userPreferences,
                shareTwitterPreferences
        );
    }

    /**
     * The only use case here that takes all four preference stores, in the order setup, user,
     * Twitter share, tutorial.
     */
    @Provides
    public SignUpUseCase provideSignUpUseCase(
            NanaApiService service,
            SetupPreferences setupPreferences,
            UserPreferences userPreferences,
            ShareTwitterPreferences shareTwitterPreferences,
            TutorialPreferences tutorialPreferences) {
        return new SignUpUseCaseImpl(service, setupPreferences, userPreferences,
                shareTwitterPreferences, tutorialPreferences);
    }

    /**
     * Paired with provideFollowUserUseCase on NanaApiServiceV2_1. Every presenter that takes one
     * of the two also takes the other.
     */
    @Provides
    public UnfollowUserUseCase provideUnfollowUseCase(NanaApiServiceV2_1 nanaApiServiceV2_1) {
        return new UnfollowUserUseCaseImpl(nanaApiServiceV2_1);
    }

    /**
     * Needs both a Context and NanaApiService. It is used only by the home presenter.
     */
    @Provides
    public UpdateNewsUnreadCountUseCase provideUpdaetNewsUnreadCountUseCase(
            Context context,
            NanaApiService service
    ) {
        return new UpdateNewsUnreadCountUseCaseImpl(context, service);
    }

    /**
     * Receives SetupPreferences alongside the service, as does the credential home presenter that
     * consumes it.
     */
    @Provides
    public ValidateSNSTokenUseCase provideValidateSNSTokenUseCase(
            NanaApiService service,
            SetupPreferences setupPreferences) {
        return new ValidateSNSTokenUseCaseImpl(service, setupPreferences);
    }
}
