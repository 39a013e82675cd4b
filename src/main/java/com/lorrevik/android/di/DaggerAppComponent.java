/*
 * Builds and holds the object graph that supplies presenters, use cases and preference helpers to
 * the app's activities and fragments, in three nested layers. The outer component is made through
 * its Builder from a required AppModule and keeps the app-wide providers: two API services, a
 * Context source and a database provider. Each call to createActivityComponent makes a fresh
 * activity-level graph with its own ActivityModule, and each call to its createFragmentComponent
 * makes a fresh fragment-level graph with its own FragmentModule. Inner layers read the providers
 * of the layers around them, so memoized outer objects are shared downward. The inject methods
 * push the wired presenters and use cases into a screen through its members injector.
 */
package com.lorrevik.android.di;

import android.content.Context;

import com.lorrevik.android.activities.CollabRecordActivity;
import com.lorrevik.android.activities.CollabRecordActivity_MembersInjector;
import com.lorrevik.android.activities.EditSoundActivity;
import com.lorrevik.android.activities.EditSoundActivity_MembersInjector;
import com.lorrevik.android.activities.EffectActivity;
import com.lorrevik.android.activities.EffectActivity_MembersInjector;
import com.lorrevik.android.activities.LoginActivity;
import com.lorrevik.android.activities.LoginActivity_MembersInjector;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.MainActivity_MembersInjector;
import com.lorrevik.android.activities.PlayerActivity;
import com.lorrevik.android.activities.PlayerActivity_MembersInjector;
import com.lorrevik.android.activities.PostSoundActivity;
import com.lorrevik.android.activities.PostSoundActivity_MembersInjector;
import com.lorrevik.android.activities.TakeListActivity;
import com.lorrevik.android.activities.TakeListActivity_MembersInjector;
import com.lorrevik.android.database.OrmaDatabaseProvider;
import com.lorrevik.android.fragments.ChangeEmailFragment;
import com.lorrevik.android.fragments.ChangeEmailFragment_MembersInjector;
import com.lorrevik.android.fragments.ChangePasswordFragment;
import com.lorrevik.android.fragments.ChangePasswordFragment_MembersInjector;
import com.lorrevik.android.fragments.CommentFragment;
import com.lorrevik.android.fragments.CommentFragment_MembersInjector;
import com.lorrevik.android.fragments.CredentialHomeFragment;
import com.lorrevik.android.fragments.CredentialHomeFragment_MembersInjector;
import com.lorrevik.android.fragments.DeleteAccountFragment;
import com.lorrevik.android.fragments.DeleteAccountFragment_MembersInjector;
import com.lorrevik.android.fragments.DiscoverFragment;
import com.lorrevik.android.fragments.DiscoverFragment_MembersInjector;
import com.lorrevik.android.fragments.HomeFragment;
import com.lorrevik.android.fragments.HomeFragment_MembersInjector;
import com.lorrevik.android.fragments.InputCountryFragment;
import com.lorrevik.android.fragments.InputCountryFragment_MembersInjector;
import com.lorrevik.android.fragments.NewsFragment;
import com.lorrevik.android.fragments.NewsFragment_MembersInjector;
import com.lorrevik.android.fragments.PremiumPortalFragment;
import com.lorrevik.android.fragments.PremiumPortalFragment_MembersInjector;
import com.lorrevik.android.fragments.RegisterEmailFragment;
import com.lorrevik.android.fragments.RegisterEmailFragment_MembersInjector;
import com.lorrevik.android.fragments.ResetPasswordFragment;
import com.lorrevik.android.fragments.ResetPasswordFragment_MembersInjector;
import com.lorrevik.android.fragments.SearchFriendsFragment;
import com.lorrevik.android.fragments.SearchFriendsFragment_MembersInjector;
import com.lorrevik.android.fragments.SettingsPreferenceFragment;
import com.lorrevik.android.fragments.SettingsPreferenceFragment_MembersInjector;
import com.lorrevik.android.interfaces.ChangeEmailInterface;
import com.lorrevik.android.interfaces.ChangePasswordInterface;
import com.lorrevik.android.interfaces.CollabRecordInterface;
import com.lorrevik.android.interfaces.CommentFragmentInterface;
import com.lorrevik.android.interfaces.CredentialHomeFragmentInterface;
import com.lorrevik.android.interfaces.DeleteAccountInterface;
import com.lorrevik.android.interfaces.DiscoverInterface;
import com.lorrevik.android.interfaces.EditSoundInterface;
import com.lorrevik.android.interfaces.EffectInterface;
import com.lorrevik.android.interfaces.HomeInterface;
import com.lorrevik.android.interfaces.InputCountryInterface;
import com.lorrevik.android.interfaces.LoginInterface;
import com.lorrevik.android.interfaces.MainInterface;
import com.lorrevik.android.interfaces.NewsInterface;
import com.lorrevik.android.interfaces.PlayerInterface;
import com.lorrevik.android.interfaces.PostSoundInterface;
import com.lorrevik.android.interfaces.PremiumPortalInterface;
import com.lorrevik.android.interfaces.RegisterEmailInterface;
import com.lorrevik.android.interfaces.ResetPasswordInterface;
import com.lorrevik.android.interfaces.SearchFriendsFragmentInterface;
import com.lorrevik.android.interfaces.SettingsPreferenceInterface;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.usecase.ApplauseSoundUseCase;
import com.lorrevik.android.usecase.ChangeEmailUseCase;
import com.lorrevik.android.usecase.ChangePasswordUseCase;
import com.lorrevik.android.usecase.CheckServiceUpdateUseCase;
import com.lorrevik.android.usecase.CreatePlaylistAndAddSoundUseCase;
import com.lorrevik.android.usecase.DeleteAccountUseCase;
import com.lorrevik.android.usecase.DeleteFacebookConnectionUseCase;
import com.lorrevik.android.usecase.DeletePostCommentUseCase;
import com.lorrevik.android.usecase.DeletePostUseCase;
import com.lorrevik.android.usecase.DeleteTakeListUseCase;
import com.lorrevik.android.usecase.DeleteTwitterConnectionUseCase;
import com.lorrevik.android.usecase.DisplayApplauseByUserListUseCase;
import com.lorrevik.android.usecase.DisplayCollabRecordingUseCase;
import com.lorrevik.android.usecase.DisplayEffectUseCase;
import com.lorrevik.android.usecase.DisplayEmailUseCase;
import com.lorrevik.android.usecase.DisplayHomeUseCase;
import com.lorrevik.android.usecase.DisplayInputCountryUseCase;
import com.lorrevik.android.usecase.DisplayNewsUseCase;
import com.lorrevik.android.usecase.DisplayPlayerSoundCommentsUseCase;
import com.lorrevik.android.usecase.DisplayPlayerSoundRecommendUseCase;
import com.lorrevik.android.usecase.DisplayPostSuggestUseCase;
import com.lorrevik.android.usecase.DisplaySearchFriendUseCase;
import com.lorrevik.android.usecase.DisplaySocialConnectionUseCase;
import com.lorrevik.android.usecase.DisplaySoundCommentsUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.DisplayTakeListUseCase;
import com.lorrevik.android.usecase.FollowUserUseCase;
import com.lorrevik.android.usecase.GetDepositoriesUseCase;
import com.lorrevik.android.usecase.GetUserDefaultLatencyUseCase;
import com.lorrevik.android.usecase.GetUserInfoUseCase;
import com.lorrevik.android.usecase.GetUserSocialConnectionUseCase;
import com.lorrevik.android.usecase.GetUserTakeCountUseCase;
import com.lorrevik.android.usecase.LoginUseCase;
import com.lorrevik.android.usecase.LogoutUseCase;
import com.lorrevik.android.usecase.PostDepositoriesUploadUseCase;
import com.lorrevik.android.usecase.PostDepositoriesUseCase;
import com.lorrevik.android.usecase.PostFacebookConnectionUseCase;
import com.lorrevik.android.usecase.PostSoundCommentUseCase;
import com.lorrevik.android.usecase.PostTwitterConnectionUseCase;
import com.lorrevik.android.usecase.PutPostsForPostIDUseCase;
import com.lorrevik.android.usecase.RegisterEmailUseCase;
import com.lorrevik.android.usecase.ResetPasswordUseCase;
import com.lorrevik.android.usecase.SaveNewTakeUseCase;
import com.lorrevik.android.usecase.SignUpUseCase;
import com.lorrevik.android.usecase.UnApplauseSoundUseCase;
import com.lorrevik.android.usecase.UnfollowUserUseCase;
import com.lorrevik.android.usecase.UpdateNewsUnreadCountUseCase;
import com.lorrevik.android.usecase.UpdateShortcutUseCase;
import com.lorrevik.android.usecase.ValidateSNSTokenUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.RecordPreferences;
import com.lorrevik.android.util.SetupPreferences;
import com.lorrevik.android.util.ShareTwitterPreferences;
import com.lorrevik.android.util.TutorialPreferences;
import com.lorrevik.android.util.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. Its only constructor is private and takes a Builder, so
 * instances come from builder().appModule(...).build(). The four provider fields are set once in
 * initialize and then read by every ActivityComponentImpl and FragmentComponentImpl created from
 * this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() creates the service and every later call, from any
   * activity or fragment component of this root, returns that same instance. Most network use
   * cases below take this provider.
   */
  private Provider<NanaApiService> provideNanaApiServiceProvider;
  /**
   * Memoized the same way as the provider above, but it is a separate service type. In the code
   * below only the applause, un-applause, follow, unfollow and post-comment use cases take it.
   */
  private Provider<NanaApiServiceV2_1> provideNanaApiServiceV2_1Provider;
  /**
   * Not memoized, so nothing in this class caches the Context it yields; each get() asks the
   * module again. The database provider and the preference helpers read it.
   */
  private Provider<Context> provideContextProvider;
  /**
   * Memoized database provider built from the Context provider. The take-count, save-take,
   * take-list, delete-take-list and post-depositories use cases share this one instance.
   */
  private Provider<OrmaDatabaseProvider> provideOrmaDatabaseProvider;

  /**
   * Reached only from Builder.build(), which has already rejected a missing module. The assert
   * throws only when assertions are enabled; with them off, a null builder would fail at the first
   * field read in initialize instead.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on every call. appModule(...) must be set on it before build(),
   * or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Factory create calls receive the provider field's value at the moment they
   * run. For that reason the Context provider is assigned before the database provider factory
   * that reads it. Moving that assignment later would give the database factory a null dependency.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every activity and fragment component made from this root sees the one instance this
    // memoizing wrapper holds. For example, two calls to createActivityComponent produce two
    // ActivityModule objects, yet both graphs use the same NanaApiService object.
    this.provideNanaApiServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideNanaApiServiceFactory.create(builder.appModule));
    // Same memoized pattern as the first service, over the second service type.
    this.provideNanaApiServiceV2_1Provider =
        DoubleCheck.provider(
            AppModule_ProvideNanaApiServiceV2_1Factory.create(builder.appModule));
    // Left unwrapped on purpose of the code as written, so each consumer's get() reaches the
    // module's Context method directly.
    this.provideContextProvider =
        AppModule_ProvideContextFactory.create(builder.appModule);
    // The database factory gets both the module and the Context provider. DoubleCheck makes the
    // database provider object a single shared instance for this root. As a result, every activity
    // and fragment reading it share the same object.
    this.provideOrmaDatabaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideOrmaDatabaseProviderFactory.create(
                builder.appModule, provideContextProvider));
  }

  /**
   * Each call builds a new activity-level graph with a new ActivityModule and a full set of fresh,
   * unmemoized providers. Providers inherited from this root stay shared.
   */
  @Override
  public ActivityComponent createActivityComponent() {
    return new ActivityComponentImpl();
  }

  /**
   * Uses a no-op members injector, so this call sets no fields on the application object. It only
   * satisfies the AppComponent contract.
   */
  @Override
  public void inject(NanaApplication nanaApplication) {
    MembersInjectors.<NanaApplication>noOp().injectMembers(nanaApplication);
  }

  /**
   * Collects the single required module before the component is built. Its constructor is private,
   * so builder() is the only way to get one.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build() checks it.
     */
    private AppModule appModule;

    private Builder() {}

    /**
     * Fails fast with Dagger's null check, so passing null throws here rather than during build().
     * Calling it twice keeps only the last module. Returns the same builder so calls can be
     * chained.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Guards the one required input. If appModule(...) was never called, this throws
     * IllegalStateException naming the module class, and no component is created.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the private constructor, which reads appModule from it during
      // initialize.
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Activity-level graph. It is a non-static inner class, so it can read the root's memoized
   * providers through DaggerAppComponent.this. Its own providers are not wrapped in DoubleCheck,
   * so no presenter or use case is cached at this level. Some of its providers are also read by
   * the fragment graph nested inside it.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Created inside the constructor rather than supplied by a caller, so every activity graph
     * gets its own module instance.
     */
    private final ActivityModule activityModule;

    private Provider<ApplauseSoundUseCase> provideApplauseSoundUseCaseProvider;

    private Provider<UnApplauseSoundUseCase> provideUnApplauseSoundUseCaseProvider;

    private Provider<DeletePostUseCase> provideDeletePostUseCaseProvider;

    private Provider<CreatePlaylistAndAddSoundUseCase>
        provideCreatePlaylistAndAddSoundUseCaseProvider;

    private Provider<DisplayPlayerSoundRecommendUseCase>
        provideDisplayPlayerSoundRecommendUseCaseProvider;

    private Provider<DisplayApplauseByUserListUseCase>
        provideDisplayApplauseByUserListUseCaseProvider;

    private Provider<DisplayPlayerSoundCommentsUseCase>
        provideDisplayPlayerSoundCommentsUseCaseProvider;

    /**
     * Seven use-case providers feed this presenter provider. It is the only dependency the
     * PlayerActivity injector receives.
     */
    private Provider<PlayerInterface.Presenter> providePlayerPresenterProvider;

    /**
     * Built from the presenter provider alone, so injecting a PlayerActivity sets only what that
     * presenter provider supplies.
     */
    private MembersInjector<PlayerActivity> playerActivityMembersInjector;

    private Provider<GetUserTakeCountUseCase> provideGetUserTakeCountProvider;

    private Provider<DisplayEffectUseCase> provideDisplayEffectUseCaseProvider;

    /**
     * Shared by the effect presenter and the edit-sound presenter. Both draw on the root Context
     * provider.
     */
    private Provider<RecordPreferences> provideRecordPreferencesProvider;

    private Provider<EffectInterface.Presenter> provideEffectPresenterProvider;

    private Provider<SaveNewTakeUseCase> provideSaveNewTakeUseCaseProvider;

    private MembersInjector<EffectActivity> effectActivityMembersInjector;

    /**
     * Used widely: by the user-info and login use cases, and by the main, post-sound, login and
     * edit-sound presenters. The fragment graph's delete-account, settings, search-friends and
     * sign-up wiring reads it too.
     */
    private Provider<UserPreferences> provideUserPreferencesProvider;

    private Provider<GetUserInfoUseCase> provideGetUserInfoUseCaseProvider;

    private Provider<GetUserDefaultLatencyUseCase> provideGetUserDefaultLatencyUseCaseProvider;

    private Provider<GetUserSocialConnectionUseCase> provideGetUserSocialConnectionUseCaseProvider;

    private Provider<CheckServiceUpdateUseCase> provideCheckServiceUpdateUseCaseProvider;

    private Provider<DisplaySoundFeedInfoBlobUseCase>
        provideDisplaySoundFeedInfoBlobUseCaseProvider;

    private Provider<DisplaySoundFeedInfoUseCase> provideDisplaySoundFeedInfoUseCaseProvider;

    private Provider<MainInterface.Presenter> provideMainPresenterProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private Provider<DisplayTakeListUseCase> provideDisplayTakeListUseCaseProvider;

    private Provider<DeleteTakeListUseCase> provideDeleteTakeListUseCaseProvider;

    private MembersInjector<TakeListActivity> takeListActivityMembersInjector;

    private Provider<DisplayCollabRecordingUseCase>
        provideDisplayCollabRecordingUseCaseProvider;

    private Provider<CollabRecordInterface.Presenter>
        provideCollabRecordPresenterProvider;

    private MembersInjector<CollabRecordActivity> collabRecordActivityMembersInjector;

    private Provider<DisplayPostSuggestUseCase> provideDisplayPostSuggestUseCaseProvider;

    private Provider<PostDepositoriesUseCase> providePostDepositoriesUseCaseProvider;

    private Provider<PostDepositoriesUploadUseCase>
        providePostDepositoriesUploadUseCaseProvider;

    private Provider<GetDepositoriesUseCase> provideGetDepositoriesUseCaseProvider;

    /**
     * Read by the post-sound and login presenters and the login use case. The fragment graph's
     * delete-account, settings and sign-up wiring reuses it.
     */
    private Provider<ShareTwitterPreferences> provideShareTwitterPreferencesProvider;

    private Provider<PostSoundInterface.Presenter>
        providePostSoundPresenterProvider;

    private MembersInjector<PostSoundActivity> postSoundActivityMembersInjector;

    /**
     * Read by the login use case and login presenter, and later by the fragment graph's sign-up,
     * input-country, token-validation and credential-home wiring.
     */
    private Provider<SetupPreferences> provideSetupPreferencesProvider;

    private Provider<LoginUseCase> provideLoginUseCaseProvider;

    /**
     * Shared by the login and edit-sound presenters here, and by the fragment graph's
     * delete-account and input-country presenters.
     */
    private Provider<UpdateShortcutUseCase> provideUpdateShortcutUseCaseProvider;

    /**
     * Used by the login presenter here and by the settings presenter in the fragment graph.
     */
    private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

    private Provider<LoginInterface.Presenter> provideLoginPresenterProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private Provider<PutPostsForPostIDUseCase> providePutPostsForPostIDUseCaseProvider;

    private Provider<EditSoundInterface.Presenter>
        provideEditSoundPresenterProvider;

    private MembersInjector<EditSoundActivity> editSoundActivityMembersInjector;

    /**
     * No activity injector in this class takes this provider. Its reader is the sign-up use case
     * built in FragmentComponentImpl.initialize.
     */
    private Provider<TutorialPreferences> provideTutorialPreferencesProvider;

    /**
     * The module has to exist before initialize runs, because every factory below receives
     * activityModule as its first argument.
     */
    private ActivityComponentImpl() {
      this.activityModule = new ActivityModule();
      initialize();
    }

    /**
     * Each assignment must come after the providers it passes on. For example, the player
     * presenter factory comes after its seven use-case providers are set. Likewise each members
     * injector comes after its presenter provider. Reordering would pass a null field value into a
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // First of the seven player use-case providers. This one and the comment, applause-list,
      // recommend and delete-post providers read the first API service. The applause pair that
      // follows reads the second.
      this.provideCreatePlaylistAndAddSoundUseCaseProvider =
          ActivityModule_ProvideCreatePlaylistAndAddSoundUseCaseFactory.create(
              activityModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
      this.provideDisplayPlayerSoundCommentsUseCaseProvider =
          ActivityModule_ProvideDisplayPlayerSoundCommentsUseCaseFactory.create(
              activityModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
      this.provideDisplayApplauseByUserListUseCaseProvider =
          ActivityModule_ProvideDisplayApplauseByUserListUseCaseFactory.create(
              activityModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
      // Applause and un-applause are the player's only dependencies on the second API service.
      // Their factories still receive the memoized provider shared across all activity graphs.
      this.provideApplauseSoundUseCaseProvider =
          ActivityModule_ProvideApplauseSoundUseCaseFactory.create(
              activityModule, DaggerAppComponent.this.provideNanaApiServiceV2_1Provider);
      this.provideUnApplauseSoundUseCaseProvider =
          ActivityModule_ProvideUnApplauseSoundUseCaseFactory.create(
              activityModule, DaggerAppComponent.this.provideNanaApiServiceV2_1Provider);
      this.provideDisplayPlayerSoundRecommendUseCaseProvider =
          ActivityModule_ProvideDisplayPlayerSoundRecommendUseCaseFactory.create(
              activityModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
      this.provideDeletePostUseCaseProvider =
          ActivityModule_ProvideDeletePostUseCaseFactory.create(
              activityModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
      // The presenter factory receives seven use-case providers along with the module. Because
      // none of these providers is memoized, each presenter the factory produces can receive its
      // own use-case objects.
      this.providePlayerPresenterProvider =
          ActivityModule_ProvidePlayerPresenterFactory.create(
              activityModule,
              provideCreatePlaylistAndAddSoundUseCaseProvider,
              provideDisplayPlayerSoundCommentsUseCaseProvider,
              provideDisplayApplauseByUserListUseCaseProvider,
              provideApplauseSoundUseCaseProvider,
              provideUnApplauseSoundUseCaseProvider,
              provideDisplayPlayerSoundRecommendUseCaseProvider,
              provideDeletePostUseCaseProvider);
      // This injector holds the presenter provider, and inject(PlayerActivity) delegates to it.
      this.playerActivityMembersInjector =
          PlayerActivity_MembersInjector.create(providePlayerPresenterProvider);
      // Reads the memoized database provider, so take counting shares the database object with the
      // save-take and take-list use cases.
      this.provideGetUserTakeCountProvider =
          ActivityModule_ProvideGetUserTakeCountFactory.create(
              activityModule, DaggerAppComponent.this.provideOrmaDatabaseProvider);
      this.provideSaveNewTakeUseCaseProvider =
          ActivityModule_ProvideSaveNewTakeUseCaseFactory.create(
              activityModule, DaggerAppComponent.this.provideOrmaDatabaseProvider);
      // Takes only the module and no other dependency, like the latency, social-connection,
      // service-update, post-suggest, upload and get-depositories providers below.
      this.provideDisplayEffectUseCaseProvider =
          ActivityModule_ProvideDisplayEffectUseCaseFactory.create(activityModule);
      this.provideRecordPreferencesProvider =
          ActivityModule_ProvideRecordPreferencesFactory.create(
              activityModule, DaggerAppComponent.this.provideContextProvider);
      // The effect presenter combines the no-dependency effect use case with record preferences.
      // The preferences come from the root Context.
      this.provideEffectPresenterProvider =
          ActivityModule_ProvideEffectPresenterFactory.create(
              activityModule,
              provideDisplayEffectUseCaseProvider,
              provideRecordPreferencesProvider);
      // Unlike most injectors here, this one receives two use-case providers as well as the
      // presenter. So injecting an EffectActivity supplies the take-count and save-take use cases
      // directly to the activity.
      this.effectActivityMembersInjector =
          EffectActivity_MembersInjector.create(
              provideGetUserTakeCountProvider,
              provideSaveNewTakeUseCaseProvider,
              provideEffectPresenterProvider);
      // Assigned before the user-info use case and the main presenter, because both factories
      // receive this field.
      this.provideUserPreferencesProvider =
          ActivityModule_ProvideUserPreferencesFactory.create(
              activityModule, DaggerAppComponent.this.provideContextProvider);
      // Takes both the first API service and user preferences. The main presenter, in turn,
      // receives this provider.
      this.provideGetUserInfoUseCaseProvider =
          ActivityModule_ProvideGetUserInfoUseCaseFactory.create(
              activityModule,
              DaggerAppComponent.this.provideNanaApiServiceProvider,
              provideUserPreferencesProvider);
      // Built from the module alone; what it returns depends entirely on ActivityModule.
      this.provideGetUserDefaultLatencyUseCaseProvider =
          ActivityModule_ProvideGetUserDefaultLatencyUseCaseFactory.create(activityModule);
      this.provideGetUserSocialConnectionUseCaseProvider =
          ActivityModule_ProvideGetUserSocialConnectionUseCaseFactory.create(activityModule);
      this.provideCheckServiceUpdateUseCaseProvider =
          ActivityModule_ProvideCheckServiceUpdateUseCaseFactory.create(activityModule);
      this.provideDisplaySoundFeedInfoBlobUseCaseProvider =
          ActivityModule_ProvideDisplaySoundFeedInfoBlobUseCaseFactory.create(
              activityModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
      this.provideDisplaySoundFeedInfoUseCaseProvider =
          ActivityModule_ProvideDisplaySoundFeedInfoUseCaseFactory.create(
              activityModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
      // This factory has the most dependencies of the activity presenters: six use cases plus user
      // preferences. The sound-feed info and blob providers passed here are reused by the news,
      // comment and discover presenters in the fragment graph.
      this.provideMainPresenterProvider =
          ActivityModule_ProvideMainPresenterFactory.create(
              activityModule,
              provideGetUserInfoUseCaseProvider,
              provideGetUserDefaultLatencyUseCaseProvider,
              provideGetUserSocialConnectionUseCaseProvider,
              provideCheckServiceUpdateUseCaseProvider,
              provideDisplaySoundFeedInfoBlobUseCaseProvider,
              provideDisplaySoundFeedInfoUseCaseProvider,
              provideUserPreferencesProvider);
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(provideMainPresenterProvider);
      // Reads the shared database provider. The take-list injector gets this use case directly,
      // not through a presenter.
      this.provideDisplayTakeListUseCaseProvider =
          ActivityModule_ProvideDisplayTakeListUseCaseFactory.create(
              activityModule, DaggerAppComponent.this.provideOrmaDatabaseProvider);
      // The delete use case gets both the root Context and the database provider, unlike the
      // display use case above, which takes only the database.
      this.provideDeleteTakeListUseCaseProvider =
          ActivityModule_ProvideDeleteTakeListUseCaseFactory.create(
              activityModule,
              DaggerAppComponent.this.provideContextProvider,
              DaggerAppComponent.this.provideOrmaDatabaseProvider);
      // Wires two use-case providers straight into TakeListActivity. No presenter provider is
      // built for that screen in this class.
      this.takeListActivityMembersInjector =
          TakeListActivity_MembersInjector.create(
              provideDisplayTakeListUseCaseProvider,
              provideDeleteTakeListUseCaseProvider);
      this.provideDisplayCollabRecordingUseCaseProvider =
          ActivityModule_ProvideDisplayCollabRecordingUseCaseFactory.create(
              activityModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
      // The collab-record presenter depends on a single use case that reads the first API service.
      this.provideCollabRecordPresenterProvider =
          ActivityModule_ProvideCollabRecordPresenterFactory.create(
              activityModule, provideDisplayCollabRecordingUseCaseProvider);
      this.collabRecordActivityMembersInjector =
          CollabRecordActivity_MembersInjector.create(provideCollabRecordPresenterProvider);
      this.provideDisplayPostSuggestUseCaseProvider =
          ActivityModule_ProvideDisplayPostSuggestUseCaseFactory.create(activityModule);
      // Needs both Context and the database provider. The upload and get-depositories use cases
      // that follow need neither.
      this.providePostDepositoriesUseCaseProvider =
          ActivityModule_ProvidePostDepositoriesUseCaseFactory.create(
              activityModule,
              DaggerAppComponent.this.provideContextProvider,
              DaggerAppComponent.this.provideOrmaDatabaseProvider);
      this.providePostDepositoriesUploadUseCaseProvider =
          ActivityModule_ProvidePostDepositoriesUploadUseCaseFactory.create(activityModule);
      this.provideGetDepositoriesUseCaseProvider =
          ActivityModule_ProvideGetDepositoriesUseCaseFactory.create(activityModule);
      this.provideShareTwitterPreferencesProvider =
          ActivityModule_ProvideShareTwitterPreferencesFactory.create(
              activityModule, DaggerAppComponent.this.provideContextProvider);
      // Combines four use cases with the Twitter-sharing and user preferences helpers. Every
      // dependency is already assigned above, including the user preferences set earlier for the
      // main presenter.
      this.providePostSoundPresenterProvider =
          ActivityModule_ProvidePostSoundPresenterFactory.create(
              activityModule,
              provideDisplayPostSuggestUseCaseProvider,
              providePostDepositoriesUseCaseProvider,
              providePostDepositoriesUploadUseCaseProvider,
              provideGetDepositoriesUseCaseProvider,
              provideShareTwitterPreferencesProvider,
              provideUserPreferencesProvider);
      this.postSoundActivityMembersInjector =
          PostSoundActivity_MembersInjector.create(providePostSoundPresenterProvider);
      this.provideSetupPreferencesProvider =
          ActivityModule_ProvideSetupPreferencesFactory.create(
              activityModule, DaggerAppComponent.this.provideContextProvider);
      // The login use case reads the API service and three preference helpers. These same helper
      // providers later reach the login presenter, so both draw from the same providers.
      this.provideLoginUseCaseProvider =
          ActivityModule_ProvideLoginUseCaseFactory.create(
              activityModule,
              DaggerAppComponent.this.provideNanaApiServiceProvider,
              provideUserPreferencesProvider,
              provideSetupPreferencesProvider,
              provideShareTwitterPreferencesProvider);
      this.provideUpdateShortcutUseCaseProvider =
          ActivityModule_ProvideUpdateShortcutUseCaseFactory.create(
              activityModule, DaggerAppComponent.this.provideContextProvider);
      this.provideLogoutUseCaseProvider =
          ActivityModule_ProvideLogoutUseCaseFactory.create(
              activityModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
      // Receives the login use case plus the shortcut and logout use cases and three preference
      // helpers. LoginActivity gets only this presenter provider.
      this.provideLoginPresenterProvider =
          ActivityModule_ProvideLoginPresenterFactory.create(
              activityModule,
              provideLoginUseCaseProvider,
              provideUpdateShortcutUseCaseProvider,
              provideLogoutUseCaseProvider,
              provideSetupPreferencesProvider,
              provideShareTwitterPreferencesProvider,
              provideUserPreferencesProvider);
      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(provideLoginPresenterProvider);
      this.providePutPostsForPostIDUseCaseProvider =
          ActivityModule_ProvidePutPostsForPostIDUseCaseFactory.create(
              activityModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
      // Reuses the post-suggest use case built for the post-sound presenter, and record
      // preferences built for the effect presenter. Each request still gets results from
      // unmemoized providers.
      this.provideEditSoundPresenterProvider =
          ActivityModule_ProvideEditSoundPresenterFactory.create(
              activityModule,
              provideDisplayPostSuggestUseCaseProvider,
              providePutPostsForPostIDUseCaseProvider,
              provideUpdateShortcutUseCaseProvider,
              provideRecordPreferencesProvider,
              provideUserPreferencesProvider);
      this.editSoundActivityMembersInjector =
          EditSoundActivity_MembersInjector.create(provideEditSoundPresenterProvider);
      // Assigned last, but still before any fragment graph exists. FragmentComponentImpl can only
      // be created after this constructor finishes, so the sign-up factory always sees it set.
      this.provideTutorialPreferencesProvider =
          ActivityModule_ProvideTutorialPreferencesFactory.create(
              activityModule, DaggerAppComponent.this.provideContextProvider);
    }

    /**
     * Each call builds a new fragment-level graph with its own FragmentModule. The new graph is
     * tied to this activity graph's providers and to the root's memoized ones.
     */
    @Override
    public FragmentComponent createFragmentComponent() {
      return new FragmentComponentImpl();
    }

    /**
     * Delegates to the injector wired from the collab-record presenter provider. Every inject
     * method in this class follows the same pattern and needs initialize to have run, which the
     * constructor guarantees.
     */
    @Override
    public void inject(CollabRecordActivity activity) {
      collabRecordActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(EditSoundActivity editSoundActivity) {
      editSoundActivityMembersInjector.injectMembers(editSoundActivity);
    }

    /**
     * Supplies three providers' values to the activity: take count, save-take and the effect
     * presenter.
     */
    @Override
    public void inject(EffectActivity effectActivity) {
      effectActivityMembersInjector.injectMembers(effectActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      loginActivityMembersInjector.injectMembers(loginActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(PlayerActivity playerActivity) {
      playerActivityMembersInjector.injectMembers(playerActivity);
    }

    @Override
    public void inject(PostSoundActivity postSoundActivity) {
      postSoundActivityMembersInjector.injectMembers(postSoundActivity);
    }

    /**
     * Supplies the two take-list use cases. This inject path sets no presenter.
     */
    @Override
    public void inject(TakeListActivity takeListActivity) {
      takeListActivityMembersInjector.injectMembers(takeListActivity);
    }

    /**
     * Fragment-level graph, nested in ActivityComponentImpl. Through the two outer instances it
     * reads both the activity providers, such as user preferences, shortcut and logout, and the
     * root's memoized services. Like the activity graph, it caches nothing of its own.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      /**
       * Created by the constructor before initialize runs, and passed as the first argument to
       * every fragment factory.
       */
      private final FragmentModule fragmentModule;

      private Provider<DisplayNewsUseCase> provideDisplayNewsUseCaseProvider;

      private Provider<FollowUserUseCase> provideFollowUserUseCaseProvider;

      private Provider<UnfollowUserUseCase> provideUnfollowUseCaseProvider;

      /**
       * Receives three fragment-level use cases plus the activity graph's sound-feed info and blob
       * providers.
       */
      private Provider<NewsInterface.Presenter> provideNewsInterfacePresenterProvider;

      private MembersInjector<NewsFragment> newsFragmentMembersInjector;

      private Provider<DisplaySoundCommentsUseCase> provideDisplaySoundCommentsUseCaseProvider;

      private Provider<PostSoundCommentUseCase> providePostSoundCommentUseCaseProvider;

      private Provider<DeletePostCommentUseCase> provideDeletePostCommentUseCaseProvider;

      private Provider<CommentFragmentInterface.Presenter>
          provideCommentFragmentInterfacePresenterProvider;

      private MembersInjector<CommentFragment> commentFragmentMembersInjector;

      private Provider<DeleteAccountUseCase> provideDeleteAccountUseCaseProvider;

      private Provider<DeleteAccountInterface.Presenter>
          provideDeleteAccountInterfacePresenterProvider;

      private MembersInjector<DeleteAccountFragment> deleteAccountFragmentMembersInjector;

      private Provider<DisplayHomeUseCase> provideDisplayHomeUseCaseProvider;

      /**
       * Reads both the root Context and the first API service. The home presenter is its only
       * consumer here.
       */
      private Provider<UpdateNewsUnreadCountUseCase> provideUpdaetNewsUnreadCountUseCaseProvider;

      private Provider<HomeInterface.Presenter> provideHomeInterfacePresenterProvider;

      private MembersInjector<HomeFragment> homeFragmentMembersInjector;

      private Provider<DiscoverInterface.Presenter>
          provideDiscoverInterfacePresenterProvider;

      private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;

      private Provider<ResetPasswordUseCase> provideResetPasswordUseCaseProvider;

      private Provider<ResetPasswordInterface.Presenter>
          provideResetPasswordUseCaseInterfacePresenterProvider;

      private MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;

      private Provider<RegisterEmailUseCase> provideRegisterEmailUseCaseProvider;

      private Provider<RegisterEmailInterface.Presenter>
          provideRegisterEmailInterfacePresenterProvider;

      private MembersInjector<RegisterEmailFragment>
          registerEmailFragmentMembersInjector;

      /**
       * Its factory receives only the module, so this presenter has no injected dependencies in
       * this graph.
       */
      private Provider<PremiumPortalInterface.Presenter>
          providePremiumPortalInterfacePresenterProvider;

      private MembersInjector<PremiumPortalFragment>
          premiumPortalFragmentMembersInjector;

      private Provider<ChangeEmailUseCase> provideChangeEmailUseCaseProvider;

      private Provider<DisplayEmailUseCase> provideDisplayEmailUseCaseProvider;

      private Provider<ChangeEmailInterface.Presenter>
          provideChangeEmailPresenterProvider;

      private MembersInjector<ChangeEmailFragment> changeEmailFragmentMembersInjector;

      private Provider<ChangePasswordUseCase> provideChangePasswordUseCaseProvider;

      private Provider<ChangePasswordInterface.Presenter>
          provideChangePasswordPresenterProvider;

      private MembersInjector<ChangePasswordFragment>
          changePasswordFragmentMembersInjector;

      private Provider<DisplaySocialConnectionUseCase>
          provideDisplaySocialConnectionUseCaseProvider;

      private Provider<DeleteFacebookConnectionUseCase>
          provideDeleteFacebookConnectionUseCaseProvider;

      private Provider<DeleteTwitterConnectionUseCase>
          provideDeleteTwitterConnectionUseCaseProvider;

      private Provider<PostFacebookConnectionUseCase>
          providePostFacebookConnectionUseCaseProvider;

      private Provider<PostTwitterConnectionUseCase>
          providePostTwitterConnectionUseCaseProvider;

      /**
       * Has the widest fan-in in this graph: five social-connection use cases, the activity
       * graph's logout use case, and two preference helpers.
       */
      private Provider<SettingsPreferenceInterface.Presenter>
          provideSettingsPreferencePresenterProvider;

      private MembersInjector<SettingsPreferenceFragment>
          settingsPreferenceFragmentMembersInjector;

      private Provider<DisplaySearchFriendUseCase> provideDisplaySearchFriendUseCaseProvider;

      private Provider<SearchFriendsFragmentInterface.Presenter>
          provideSearchFriendsFragmentPresenterProvider;

      private MembersInjector<SearchFriendsFragment> searchFriendsFragmentMembersInjector;

      private Provider<DisplayInputCountryUseCase> provideDisplayInputCountryUseCaseProvider;

      /**
       * Draws on four preference helpers that all come from the activity graph, tutorial
       * preferences among them.
       */
      private Provider<SignUpUseCase> provideSignUpUseCaseProvider;

      private Provider<InputCountryInterface.Presenter> provideInputCountryPresenterProvider;

      private MembersInjector<InputCountryFragment> inputCountryFragmentMembersInjector;

      private Provider<ValidateSNSTokenUseCase> provideValidateSNSTokenUseCaseProvider;

      private Provider<CredentialHomeFragmentInterface.Presenter>
          provideCredentialHomeFragmentPresenterProvider;

      private MembersInjector<CredentialHomeFragment>
          credentialHomeFragmentMembersInjector;

      /**
       * The module is created before initialize, because every factory there reads fragmentModule.
       */
      private FragmentComponentImpl() {
        this.fragmentModule = new FragmentModule();
        initialize();
      }

      /**
       * Same ordering rule as the activity graph: each provider is assigned before any factory
       * that takes it. Fields from the activity graph and the root are already set when this runs.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // First of the news presenter's inputs. It reads the first API service, while the follow
        // and unfollow providers below read the second.
        this.provideDisplayNewsUseCaseProvider =
            FragmentModule_ProvideDisplayNewsUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
        // Follow and unfollow are built once per fragment graph and shared by two presenters: news
        // and search-friends.
        this.provideFollowUserUseCaseProvider =
            FragmentModule_ProvideFollowUserUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceV2_1Provider);
        this.provideUnfollowUseCaseProvider =
            FragmentModule_ProvideUnfollowUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceV2_1Provider);
        // Mixes three providers from this graph with two from the enclosing activity graph. So a
        // news presenter draws feed-info use cases from the same providers the main and discover
        // presenters use.
        this.provideNewsInterfacePresenterProvider =
            FragmentModule_ProvideNewsInterfacePresenterFactory.create(
                fragmentModule,
                provideDisplayNewsUseCaseProvider,
                provideFollowUserUseCaseProvider,
                provideUnfollowUseCaseProvider,
                provideDisplaySoundFeedInfoUseCaseProvider,
                provideDisplaySoundFeedInfoBlobUseCaseProvider);
        // Injects only the news presenter into NewsFragment.
        this.newsFragmentMembersInjector =
            NewsFragment_MembersInjector.create(provideNewsInterfacePresenterProvider);
        this.provideDisplaySoundCommentsUseCaseProvider =
            FragmentModule_ProvideDisplaySoundCommentsUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
        this.providePostSoundCommentUseCaseProvider =
            FragmentModule_ProvidePostSoundCommentUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceV2_1Provider);
        this.provideDeletePostCommentUseCaseProvider =
            FragmentModule_ProvideDeletePostCommentUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
        this.provideCommentFragmentInterfacePresenterProvider =
            FragmentModule_ProvideCommentFragmentInterfacePresenterFactory.create(
                fragmentModule,
                provideDisplaySoundCommentsUseCaseProvider,
                providePostSoundCommentUseCaseProvider,
                provideDeletePostCommentUseCaseProvider,
                provideDisplaySoundFeedInfoUseCaseProvider,
                provideDisplaySoundFeedInfoBlobUseCaseProvider);
        this.commentFragmentMembersInjector =
            CommentFragment_MembersInjector.create(provideCommentFragmentInterfacePresenterProvider);
        this.provideDeleteAccountUseCaseProvider =
            FragmentModule_ProvideDeleteAccountUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
        // Combines the account-deletion use case with three activity-graph providers: shortcut,
        // Twitter sharing and user preferences.
        this.provideDeleteAccountInterfacePresenterProvider =
            FragmentModule_ProvideDeleteAccountInterfacePresenterFactory.create(
                fragmentModule,
                provideDeleteAccountUseCaseProvider,
                provideUpdateShortcutUseCaseProvider,
                provideShareTwitterPreferencesProvider,
                provideUserPreferencesProvider);
        this.deleteAccountFragmentMembersInjector =
            DeleteAccountFragment_MembersInjector.create(provideDeleteAccountInterfacePresenterProvider);
        // Reads the root Context, not an API service.
        this.provideDisplayHomeUseCaseProvider =
            FragmentModule_ProvideDisplayHomeUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideContextProvider);
        // Needs both Context and the first API service. It is passed with the display-home
        // provider into the home presenter.
        this.provideUpdaetNewsUnreadCountUseCaseProvider =
            FragmentModule_ProvideUpdaetNewsUnreadCountUseCaseFactory.create(
                fragmentModule,
                DaggerAppComponent.this.provideContextProvider,
                DaggerAppComponent.this.provideNanaApiServiceProvider);
        // Built from two providers of this graph only.
        this.provideHomeInterfacePresenterProvider =
            FragmentModule_ProvideHomeInterfacePresenterFactory.create(
                fragmentModule,
                provideDisplayHomeUseCaseProvider,
                provideUpdaetNewsUnreadCountUseCaseProvider);
        this.homeFragmentMembersInjector =
            HomeFragment_MembersInjector.create(provideHomeInterfacePresenterProvider);
        // Uses the activity graph's blob and feed-info providers, in that order, which is the
        // reverse of the order the news and comment factories receive them.
        this.provideDiscoverInterfacePresenterProvider =
            FragmentModule_ProvideDiscoverInterfacePresenterFactory.create(
                fragmentModule,
                provideDisplaySoundFeedInfoBlobUseCaseProvider,
                provideDisplaySoundFeedInfoUseCaseProvider);
        this.discoverFragmentMembersInjector =
            DiscoverFragment_MembersInjector.create(provideDiscoverInterfacePresenterProvider);
        this.provideResetPasswordUseCaseProvider =
            FragmentModule_ProvideResetPasswordUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
        this.provideResetPasswordUseCaseInterfacePresenterProvider =
            FragmentModule_ProvideResetPasswordUseCaseInterfacePresenterFactory.create(
                fragmentModule, provideResetPasswordUseCaseProvider);
        this.resetPasswordFragmentMembersInjector =
            ResetPasswordFragment_MembersInjector.create(provideResetPasswordUseCaseInterfacePresenterProvider);
        this.provideRegisterEmailUseCaseProvider =
            FragmentModule_ProvideRegisterEmailUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
        this.provideRegisterEmailInterfacePresenterProvider =
            FragmentModule_ProvideRegisterEmailInterfacePresenterFactory.create(
                fragmentModule, provideRegisterEmailUseCaseProvider);
        this.registerEmailFragmentMembersInjector =
            RegisterEmailFragment_MembersInjector.create(provideRegisterEmailInterfacePresenterProvider);
        // Has no dependency other than the module, so PremiumPortalFragment receives a presenter
        // built from FragmentModule alone.
        this.providePremiumPortalInterfacePresenterProvider =
            FragmentModule_ProvidePremiumPortalInterfacePresenterFactory.create(fragmentModule);
        this.premiumPortalFragmentMembersInjector =
            PremiumPortalFragment_MembersInjector.create(providePremiumPortalInterfacePresenterProvider);
        this.provideChangeEmailUseCaseProvider =
            FragmentModule_ProvideChangeEmailUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
        this.provideDisplayEmailUseCaseProvider =
            FragmentModule_ProvideDisplayEmailUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
        this.provideChangeEmailPresenterProvider =
            FragmentModule_ProvideChangeEmailPresenterFactory.create(
                fragmentModule,
                provideChangeEmailUseCaseProvider,
                provideDisplayEmailUseCaseProvider);
        this.changeEmailFragmentMembersInjector =
            ChangeEmailFragment_MembersInjector.create(provideChangeEmailPresenterProvider);
        this.provideChangePasswordUseCaseProvider =
            FragmentModule_ProvideChangePasswordUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
        this.provideChangePasswordPresenterProvider =
            FragmentModule_ProvideChangePasswordPresenterFactory.create(
                fragmentModule, provideChangePasswordUseCaseProvider);
        this.changePasswordFragmentMembersInjector =
            ChangePasswordFragment_MembersInjector.create(provideChangePasswordPresenterProvider);
        this.provideDisplaySocialConnectionUseCaseProvider =
            FragmentModule_ProvideDisplaySocialConnectionUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
        this.provideDeleteFacebookConnectionUseCaseProvider =
            FragmentModule_ProvideDeleteFacebookConnectionUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
        this.provideDeleteTwitterConnectionUseCaseProvider =
            FragmentModule_ProvideDeleteTwitterConnectionUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
        // The only connection use case that also takes the root Context. The other four connection
        // providers read only the first API service.
        this.providePostFacebookConnectionUseCaseProvider =
            FragmentModule_ProvidePostFacebookConnectionUseCaseFactory.create(
                fragmentModule,
                DaggerAppComponent.this.provideContextProvider,
                DaggerAppComponent.this.provideNanaApiServiceProvider);
        this.providePostTwitterConnectionUseCaseProvider =
            FragmentModule_ProvidePostTwitterConnectionUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
        // Receives eight providers. The five connection providers are assigned just above, and the
        // logout, user and Twitter preferences providers come from the activity graph.
        this.provideSettingsPreferencePresenterProvider =
            FragmentModule_ProvideSettingsPreferencePresenterFactory.create(
                fragmentModule,
                provideDisplaySocialConnectionUseCaseProvider,
                provideDeleteFacebookConnectionUseCaseProvider,
                provideDeleteTwitterConnectionUseCaseProvider,
                providePostFacebookConnectionUseCaseProvider,
                providePostTwitterConnectionUseCaseProvider,
                provideLogoutUseCaseProvider,
                provideUserPreferencesProvider,
                provideShareTwitterPreferencesProvider);
        this.settingsPreferenceFragmentMembersInjector =
            SettingsPreferenceFragment_MembersInjector.create(provideSettingsPreferencePresenterProvider);
        this.provideDisplaySearchFriendUseCaseProvider =
            FragmentModule_ProvideDisplaySearchFriendUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
        this.provideSearchFriendsFragmentPresenterProvider =
            FragmentModule_ProvideSearchFriendsFragmentPresenterFactory.create(
                fragmentModule,
                provideDisplaySearchFriendUseCaseProvider,
                provideFollowUserUseCaseProvider,
                provideUnfollowUseCaseProvider,
                provideUserPreferencesProvider);
        this.searchFriendsFragmentMembersInjector =
            SearchFriendsFragment_MembersInjector.create(provideSearchFriendsFragmentPresenterProvider);
        this.provideDisplayInputCountryUseCaseProvider =
            FragmentModule_ProvideDisplayInputCountryUseCaseFactory.create(
                fragmentModule, DaggerAppComponent.this.provideNanaApiServiceProvider);
        // The sign-up use case reads the first API service and four preference helpers, all from
        // the activity graph. Tutorial preferences are used only here among the shown wiring.
        this.provideSignUpUseCaseProvider =
            FragmentModule_ProvideSignUpUseCaseFactory.create(
                fragmentModule,
                DaggerAppComponent.this.provideNanaApiServiceProvider,
                provideSetupPreferencesProvider,
                provideUserPreferencesProvider,
                provideShareTwitterPreferencesProvider,
                provideTutorialPreferencesProvider);
        // The input-country presenter combines the country list and sign-up use cases with the
        // activity graph's shortcut use case and setup preferences.
        this.provideInputCountryPresenterProvider =
            FragmentModule_ProvideInputCountryPresenterFactory.create(
                fragmentModule,
                provideDisplayInputCountryUseCaseProvider,
                provideSignUpUseCaseProvider,
                provideUpdateShortcutUseCaseProvider,
                provideSetupPreferencesProvider);
        this.inputCountryFragmentMembersInjector =
            InputCountryFragment_MembersInjector.create(provideInputCountryPresenterProvider);
        // Token validation reads the first API service and setup preferences.
        this.provideValidateSNSTokenUseCaseProvider =
            FragmentModule_ProvideValidateSNSTokenUseCaseFactory.create(
                fragmentModule,
                DaggerAppComponent.this.provideNanaApiServiceProvider,
                provideSetupPreferencesProvider);
        // Built from the token-validation use case and setup preferences; the credential-home
        // injector takes only this presenter.
        this.provideCredentialHomeFragmentPresenterProvider =
            FragmentModule_ProvideCredentialHomeFragmentPresenterFactory.create(
                fragmentModule,
                provideValidateSNSTokenUseCaseProvider,
                provideSetupPreferencesProvider);
        this.credentialHomeFragmentMembersInjector =
            CredentialHomeFragment_MembersInjector.create(provideCredentialHomeFragmentPresenterProvider);
      }

      /**
       * Delegates to the change-email injector. Like every inject here, it relies on initialize
       * having run, which the constructor ensures.
       */
      @Override
      public void inject(ChangeEmailFragment changeEmailFragment) {
        changeEmailFragmentMembersInjector.injectMembers(changeEmailFragment);
      }

      @Override
      public void inject(ChangePasswordFragment changePasswordFragment) {
        changePasswordFragmentMembersInjector.injectMembers(changePasswordFragment);
      }

      @Override
      public void inject(CommentFragment commentFragment) {
        commentFragmentMembersInjector.injectMembers(commentFragment);
      }

      /**
       * Injects the credential-home presenter built from token validation and setup preferences.
       */
      @Override
      public void inject(CredentialHomeFragment credentialHomeFragment) {
        credentialHomeFragmentMembersInjector.injectMembers(credentialHomeFragment);
      }

      @Override
      public void inject(DeleteAccountFragment deleteAccountFragment) {
        deleteAccountFragmentMembersInjector.injectMembers(deleteAccountFragment);
      }

      @Override
      public void inject(DiscoverFragment discoverFragment) {
        discoverFragmentMembersInjector.injectMembers(discoverFragment);
      }

      @Override
      public void inject(HomeFragment homeFragment) {
        homeFragmentMembersInjector.injectMembers(homeFragment);
      }

      @Override
      public void inject(InputCountryFragment inputCountryFragment) {
        inputCountryFragmentMembersInjector.injectMembers(inputCountryFragment);
      }

      @Override
      public void inject(NewsFragment newsFragment) {
        newsFragmentMembersInjector.injectMembers(newsFragment);
      }

      /**
       * Supplies the presenter made from FragmentModule alone.
       */
      @Override
      public void inject(PremiumPortalFragment premiumPortalFragment) {
        premiumPortalFragmentMembersInjector.injectMembers(premiumPortalFragment);
      }

      @Override
      public void inject(RegisterEmailFragment registerEmailFragment) {
        registerEmailFragmentMembersInjector.injectMembers(registerEmailFragment);
      }

      @Override
      public void inject(ResetPasswordFragment resetPasswordFragment) {
        resetPasswordFragmentMembersInjector.injectMembers(resetPasswordFragment);
      }

      @Override
      public void inject(SearchFriendsFragment searchFriendsFragment) {
        searchFriendsFragmentMembersInjector.injectMembers(searchFriendsFragment);
      }

      /**
       * Supplies the settings presenter with its eight dependencies drawn from all three layers.
       */
      @Override
      public void inject(SettingsPreferenceFragment settingsPreferenceFragment) {
        settingsPreferenceFragmentMembersInjector.injectMembers(settingsPreferenceFragment);
      }
    }
  }
}
