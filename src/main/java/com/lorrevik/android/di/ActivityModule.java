/*
 * Binds each presenter and use-case interface the activities need to a concrete implementation, so
 * Dagger can build presenters from the use cases and preference stores returned by the other
 * methods here. Requests resolve bottom-up: a presenter method's parameters trigger the use-case
 * methods. Those in turn need Context, NanaApiService, NanaApiServiceV2_1 or OrmaDatabaseProvider,
 * which this module does not declare and the component graph must supply. No method carries a
 * scope annotation, so each injection point gets a newly built object, even inside an
 * @ActivityScope component.
 */
package com.lorrevik.android.di;

import android.content.Context;

import com.lorrevik.android.database.OrmaDatabaseProvider;
import com.lorrevik.android.interfaces.CollabRecordInterface;
import com.lorrevik.android.interfaces.EditSoundInterface;
import com.lorrevik.android.interfaces.EffectInterface;
import com.lorrevik.android.interfaces.LoginInterface;
import com.lorrevik.android.interfaces.MainInterface;
import com.lorrevik.android.interfaces.MainPresenter;
import com.lorrevik.android.interfaces.PlayerInterface;
import com.lorrevik.android.interfaces.PostSoundInterface;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.presenter.CollabRecordPresenter;
import com.lorrevik.android.presenter.EditSoundPresenter;
import com.lorrevik.android.presenter.EffectPresenter;
import com.lorrevik.android.presenter.LoginPresenter;
import com.lorrevik.android.presenter.PlayerPresenter;
import com.lorrevik.android.presenter.PostSoundPresenter;
import com.lorrevik.android.usecase.ApplauseSoundUseCase;
import com.lorrevik.android.usecase.CheckServiceUpdateUseCase;
import com.lorrevik.android.usecase.CreatePlaylistAndAddSoundUseCase;
import com.lorrevik.android.usecase.DeletePostUseCase;
import com.lorrevik.android.usecase.DeletePostUseCaseImpl;
import com.lorrevik.android.usecase.DeleteTakeListUseCase;
import com.lorrevik.android.usecase.DisplayApplauseByUserListUseCase;
import com.lorrevik.android.usecase.DisplayCollabRecordingUseCase;
import com.lorrevik.android.usecase.DisplayEffectUseCase;
import com.lorrevik.android.usecase.DisplayPlayerSoundCommentsUseCase;
import com.lorrevik.android.usecase.DisplayPlayerSoundRecommendUseCase;
import com.lorrevik.android.usecase.DisplayPostSuggestUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.DisplayTakeListUseCase;
import com.lorrevik.android.usecase.GetDepositoriesUseCase;
import com.lorrevik.android.usecase.GetUserDefaultLatencyUseCase;
import com.lorrevik.android.usecase.GetUserInfoUseCase;
import com.lorrevik.android.usecase.GetUserSocialConnectionUseCase;
import com.lorrevik.android.usecase.GetUserTakeCountUseCase;
import com.lorrevik.android.usecase.LoginUseCase;
import com.lorrevik.android.usecase.LogoutUseCase;
import com.lorrevik.android.usecase.PostDepositoriesUploadUseCase;
import com.lorrevik.android.usecase.PostDepositoriesUseCase;
import com.lorrevik.android.usecase.PutPostsForPostIDUseCase;
import com.lorrevik.android.usecase.SaveNewTakeUseCase;
import com.lorrevik.android.usecase.UnApplauseSoundUseCase;
import com.lorrevik.android.usecase.UnApplauseSoundUseCaseImpl;
import com.lorrevik.android.usecase.UpdateShortcutUseCase;
import com.lorrevik.android.usecase.impl.ApplauseSoundUseCaseImpl;
import com.lorrevik.android.usecase.impl.CheckServiceUpdateUseCaseImpl;
import com.lorrevik.android.usecase.impl.CreatePlaylistAndAddAddSoundUseCaseImpl;
import com.lorrevik.android.usecase.impl.DeleteTakeListUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayApplauseByUserListUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayCollabRecordingUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayEffectUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayPlayerSoundCommentsUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayPlayerSoundRecommendUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayPostSuggestUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySoundFeedInfoBlobUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySoundFeedInfoUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayTakeListUseCaseImpl;
import com.lorrevik.android.usecase.impl.GetDepositoriesUseCaseImpl;
import com.lorrevik.android.usecase.impl.GetUserDefaultLatencyUseCaseImpl;
import com.lorrevik.android.usecase.impl.GetUserInfoUseCaseImpl;
import com.lorrevik.android.usecase.impl.GetUserSocialConnectionUseCaseImpl;
import com.lorrevik.android.usecase.impl.GetUserTakeCountUseCaseImpl;
import com.lorrevik.android.usecase.impl.LoginUseCaseImpl;
import com.lorrevik.android.usecase.impl.LogoutUseCaseImpl;
import com.lorrevik.android.usecase.impl.PostDepositoriesUploadUseCaseImpl;
import com.lorrevik.android.usecase.impl.PostDepositoriesUseCaseImpl;
import com.lorrevik.android.usecase.impl.PutPostsForPostIDUseCaseImpl;
import com.lorrevik.android.usecase.impl.SaveNewTakeUseCaseImpl;
import com.lorrevik.android.usecase.impl.UpdateShortcutUseCaseImpl;
import com.lorrevik.android.util.RecordPreferences;
import com.lorrevik.android.util.SetupPreferences;
import com.lorrevik.android.util.ShareTwitterPreferences;
import com.lorrevik.android.util.TutorialPreferences;
import com.lorrevik.android.util.UserPreferences;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    /**
     * Login gets NanaApiService plus three preference stores. Because the provider methods are
     * unscoped, the presenter below triggers its own getInstance calls for the same three types.
     */
    @Provides
    public LoginUseCase provideLoginUseCase(NanaApiService nanaApiService,
                                     UserPreferences userPreferences,
                                     SetupPreferences setupPreferences,
                                     ShareTwitterPreferences shareTwitterPreferences) {
        return new LoginUseCaseImpl(nanaApiService, userPreferences, setupPreferences, shareTwitterPreferences);
    }

    /**
     * LoginPresenter depends on the login, logout and shortcut-update use cases, each built by
     * this module on demand. Arguments are passed positionally, so their order must match the
     * LoginPresenter constructor.
     */
    @Provides
    public LoginInterface.Presenter provideLoginPresenter(LoginUseCase loginUseCase,
                                                   UpdateShortcutUseCase updateShortcutUseCase,
                                                   LogoutUseCase logoutUseCase,
                                                   SetupPreferences setupPreferences,
                                                   ShareTwitterPreferences shareTwitterPreferences,
                                                   UserPreferences userPreferences) {

        return new LoginPresenter(loginUseCase, updateShortcutUseCase, logoutUseCase,
                setupPreferences, shareTwitterPreferences, userPreferences);
    }

    /**
     * Each preference store comes from its class's getInstance(context) rather than a constructor.
     * Whether callers share one instance is decided by that method, not by Dagger.
     */
    @Provides
    public RecordPreferences provideRecordPreferences(Context context) {
        return RecordPreferences.getInstance(context);
    }

    /**
     * UserPreferences is the most widely requested of the five stores here. Six bindings take it:
     * LoginUseCase, the Login, PostSound, EditSound and Main presenters, and GetUserInfoUseCase.
     */
    @Provides
    public UserPreferences provideUserPreferences(Context context) {
        return UserPreferences.getInstance(context);
    }

    @Provides
    public SetupPreferences provideSetupPreferences(Context context) {
        return SetupPreferences.getInstance(context);
    }

    /**
     * Requested by the LoginUseCase, LoginPresenter and PostSoundPresenter bindings.
     */
    @Provides
    public ShareTwitterPreferences provideShareTwitterPreferences(Context context) {
        return ShareTwitterPreferences.getInstance(context);
    }

    @Provides
    public TutorialPreferences provideTutorialPreferences(Context context) {
        return TutorialPreferences.getInstance(context);
    }


    /**
     * The effect screen pairs a use case built with no arguments and the record preference store,
     * which EditSoundPresenter also requests.
     */
    @Provides
    public EffectInterface.Presenter provideEffectPresenter(DisplayEffectUseCase displayEffectUseCase, RecordPreferences recordPreferences) {
        return new EffectPresenter(displayEffectUseCase, recordPreferences);
    }

    @Provides
    public DisplayEffectUseCase provideDisplayEffectUseCase() {
        return new DisplayEffectUseCaseImpl();
    }

    /**
     * The collab presenter has only this dependency, and its use case needs NanaApiService, so
     * building the presenter also resolves the API service.
     */
    @Provides
    public CollabRecordInterface.Presenter provideCollabRecordPresenter(DisplayCollabRecordingUseCase displayCollabRecordingUseCase) {
        return new CollabRecordPresenter(displayCollabRecordingUseCase);
    }

    /**
     * Requested only by MainPresenter's binding, alongside the blob variant further down. Both
     * wrap the same NanaApiService type.
     */
    @Provides
    public DisplaySoundFeedInfoUseCase provideDisplaySoundFeedInfoUseCase(NanaApiService nanaApiService) {
        return new DisplaySoundFeedInfoUseCaseImpl(nanaApiService);
    }

    @Provides
    public DisplayCollabRecordingUseCase provideDisplayCollabRecordingUseCase(NanaApiService nanaApiService) {
        return new DisplayCollabRecordingUseCaseImpl(nanaApiService);
    }

    /**
     * Takes no dependencies. PostSoundPresenter and EditSoundPresenter both request it, and since
     * it is unscoped, each gets its own instance.
     */
    @Provides
    public DisplayPostSuggestUseCase provideDisplayPostSuggestUseCase() {
        return new DisplayPostSuggestUseCaseImpl();
    }

    /**
     * Used by EditSoundPresenter; the implementation receives NanaApiService and nothing else.
     */
    @Provides
    public PutPostsForPostIDUseCase providePutPostsForPostIDUseCase(NanaApiService nanaApiService) {
        return new PutPostsForPostIDUseCaseImpl(nanaApiService);
    }

    /**
     * Five bindings here take OrmaDatabaseProvider: this one and the four take use cases below.
     * This one also receives Context.
     */
    @Provides
    public PostDepositoriesUseCase providePostDepositoriesUseCase(Context context, OrmaDatabaseProvider provider) {
        return new PostDepositoriesUseCaseImpl(context, provider);
    }

    /**
     * Built with no arguments; PostSoundPresenter is the only binding here that requests it.
     */
    @Provides
    public PostDepositoriesUploadUseCase providePostDepositoriesUploadUseCase() {
        return new PostDepositoriesUploadUseCaseImpl();
    }

    /**
     * Built with no arguments and consumed only by PostSoundPresenter's binding.
     */
    @Provides
    public GetDepositoriesUseCase provideGetDepositoriesUseCase() {
        return new GetDepositoriesUseCaseImpl();
    }

    /**
     * This use case and the next two take no constructor arguments, and only MainPresenter's
     * binding requests them.
     */
    @Provides
    public CheckServiceUpdateUseCase provideCheckServiceUpdateUseCase() {
        return new CheckServiceUpdateUseCaseImpl();
    }

    @Provides
    public GetUserDefaultLatencyUseCase provideGetUserDefaultLatencyUseCase() {
        return new GetUserDefaultLatencyUseCaseImpl();
    }

    @Provides
    public GetUserSocialConnectionUseCase provideGetUserSocialConnectionUseCase() {
        return new GetUserSocialConnectionUseCaseImpl();
    }

    /**
     * Needs Context; requested by both the login and edit-sound presenters.
     */
    @Provides
    public UpdateShortcutUseCase provideUpdateShortcutUseCase(Context context) {
        return new UpdateShortcutUseCaseImpl(context);
    }

    /**
     * All four take use cases receive OrmaDatabaseProvider. Delete also gets Context, unlike save,
     * list and count.
     */
    @Provides
    public SaveNewTakeUseCase provideSaveNewTakeUseCase(OrmaDatabaseProvider provider) {
        return new SaveNewTakeUseCaseImpl(provider);
    }

    @Provides
    public DisplayTakeListUseCase provideDisplayTakeListUseCase(OrmaDatabaseProvider provider) {
        return new DisplayTakeListUseCaseImpl(provider);
    }

    @Provides
    public GetUserTakeCountUseCase provideGetUserTakeCount(OrmaDatabaseProvider provider) {
        return new GetUserTakeCountUseCaseImpl(provider);
    }

    @Provides
    public DeleteTakeListUseCase provideDeleteTakeListUseCase(Context context, OrmaDatabaseProvider provider) {
        return new DeleteTakeListUseCaseImpl(context, provider);
    }

    /**
     * Six dependencies: four post-related use cases, then the two preference stores last, matching
     * the PostSoundPresenter constructor's positional order.
     */
    @Provides
    public PostSoundInterface.Presenter providePostSoundPresenter(DisplayPostSuggestUseCase displayPostSuggestUseCase,
                                                           PostDepositoriesUseCase postDepositoriesUseCase,
                                                           PostDepositoriesUploadUseCase postDepositoriesUploadUseCase,
                                                           GetDepositoriesUseCase getDepositoriesUseCase,
                                                           ShareTwitterPreferences shareTwitterPreferences,
                                                           UserPreferences userPreferences) {
        return new PostSoundPresenter(displayPostSuggestUseCase, postDepositoriesUseCase,
                postDepositoriesUploadUseCase, getDepositoriesUseCase, shareTwitterPreferences, userPreferences);
    }

    /**
     * Shares the DisplayPostSuggestUseCase and UpdateShortcutUseCase types with other presenters
     * but gets its own instances, since none of these provider methods is scoped.
     */
    @Provides
    public EditSoundInterface.Presenter provideEditSoundPresenter(DisplayPostSuggestUseCase displayPostSuggestUseCase,
                                                           PutPostsForPostIDUseCase putPostsForPostIDUseCase,
                                                           UpdateShortcutUseCase updateShortcutUseCase,
                                                           RecordPreferences recordPreferences,
                                                           UserPreferences userPreferences) {
        return new EditSoundPresenter(displayPostSuggestUseCase, putPostsForPostIDUseCase, updateShortcutUseCase,
                recordPreferences, userPreferences);
    }

    /**
     * Seven dependencies, like PlayerPresenter. The feed, feed-blob and user-info use cases are
     * built with NanaApiService, while the latency, social-connection and service-update ones take
     * no arguments.
     */
    @Provides
    public MainInterface.Presenter provideMainPresenter(GetUserInfoUseCase getUserInfoUseCase,
                                                 GetUserDefaultLatencyUseCase getUserDefaultLatencyUseCase,
                                                 GetUserSocialConnectionUseCase getUserSocialConnectionUseCase,
                                                 CheckServiceUpdateUseCase checkServiceUpdateUseCase,
                                                 DisplaySoundFeedInfoBlobUseCase displaySoundFeedInfoBlobUseCase,
                                                 DisplaySoundFeedInfoUseCase displaySoundFeedInfoUseCase,
                                                 UserPreferences userPreferences) {
        return new MainPresenter(getUserInfoUseCase, getUserDefaultLatencyUseCase,
                getUserSocialConnectionUseCase, checkServiceUpdateUseCase,
                displaySoundFeedInfoBlobUseCase, displaySoundFeedInfoUseCase, userPreferences);
    }

    /**
     * The player's comments, applause-by-user list and recommendation use cases each wrap
     * NanaApiService.
     */
    @Provides
    public DisplayPlayerSoundCommentsUseCase provideDisplayPlayerSoundCommentsUseCase(NanaApiService nanaApiService) {
        return new DisplayPlayerSoundCommentsUseCaseImpl(nanaApiService);
    }

    @Provides
    public DisplayApplauseByUserListUseCase provideDisplayApplauseByUserListUseCase(NanaApiService nanaApiService) {
        return new DisplayApplauseByUserListUseCaseImpl(nanaApiService);
    }

    @Provides
    public DisplayPlayerSoundRecommendUseCase provideDisplayPlayerSoundRecommendUseCase(NanaApiService nanaApiService) {
        return new DisplayPlayerSoundRecommendUseCaseImpl(nanaApiService);
    }

    /**
     * Applause and un-applause are the only bindings here that take NanaApiServiceV2_1 instead of
     * NanaApiService, so the player screen needs both services resolvable.
     */
    @Provides
    public ApplauseSoundUseCase provideApplauseSoundUseCase(NanaApiServiceV2_1 nanaApiServiceV2_1) {
        return new ApplauseSoundUseCaseImpl(nanaApiServiceV2_1);
    }

    @Provides
    public UnApplauseSoundUseCase provideUnApplauseSoundUseCase(NanaApiServiceV2_1 nanaApiServiceV2_1) {
        return new UnApplauseSoundUseCaseImpl(nanaApiServiceV2_1);
    }

    /**
     * Besides the API service it receives UserPreferences. It and LoginUseCase are the only use
     * cases here given a preference store.
     */
    @Provides
    public GetUserInfoUseCase provideGetUserInfoUseCase(NanaApiService nanaApiService, UserPreferences userPreferences) {
        return new GetUserInfoUseCaseImpl(nanaApiService, userPreferences);
    }

    @Provides
    public DisplaySoundFeedInfoBlobUseCase provideDisplaySoundFeedInfoBlobUseCase(NanaApiService nanaApiService) {
        return new DisplaySoundFeedInfoBlobUseCaseImpl(nanaApiService);
    }

    /**
     * Requested only by LoginPresenter's binding in this module.
     */
    @Provides
    public LogoutUseCase provideLogoutUseCase(NanaApiService nanaApiService) {
        return new LogoutUseCaseImpl(nanaApiService);
    }

    /**
     * Consumed only by PlayerPresenter's binding.
     */
    @Provides
    public DeletePostUseCase provideDeletePostUseCase(NanaApiService nanaApiService) {
        return new DeletePostUseCaseImpl(nanaApiService);
    }

    /**
     * Gathers seven use cases across both API service types: five resolve through NanaApiService
     * and two through NanaApiServiceV2_1.
     */
    @Provides
    public PlayerInterface.Presenter providePlayerPresenter(CreatePlaylistAndAddSoundUseCase createPlaylistAndAddSoundUseCase,
                                                     DisplayPlayerSoundCommentsUseCase displayPlayerSoundCommentsUseCase,
                                                     DisplayApplauseByUserListUseCase displayApplauseByUserListUseCase,
                                                     ApplauseSoundUseCase applauseSoundUseCase,
                                                     UnApplauseSoundUseCase unApplauseSoundUseCase,
                                                     DisplayPlayerSoundRecommendUseCase displayPlayerSoundRecommendUseCase,
                                                     DeletePostUseCase deletePostUseCase
    ) {
        return new PlayerPresenter(createPlaylistAndAddSoundUseCase, displayPlayerSoundCommentsUseCase,
                displayApplauseByUserListUseCase, applauseSoundUseCase, unApplauseSoundUseCase, displayPlayerSoundRecommendUseCase, deletePostUseCase);
    }

    /**
     * Bound to CreatePlaylistAndAddAddSoundUseCaseImpl, built from NanaApiService. PlayerPresenter
     * is its only consumer here.
     */
    @Provides
    public CreatePlaylistAndAddSoundUseCase provideCreatePlaylistAndAddSoundUseCase(NanaApiService nanaApiService) {
        return new CreatePlaylistAndAddAddSoundUseCaseImpl(nanaApiService);
    }

}
