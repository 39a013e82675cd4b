/*
 * Builds the app's object graph by hand from two kinds of member: a lazy property creates its
 * value on first read and then hands that same object to every consumer, while a private function
 * constructs a new object on each call. androidInjector() returns one DispatchingAndroidInjector
 * over the map from injectorFactories(), whose entries end in an injectXxx method that assigns
 * fields on the instance it is given. Most of those methods also hand that injector to the
 * instance, so its fragments can be injected through the same map. Screens that ask for view
 * models receive the one viewModelFactory, whose providers call the private builder functions.
 */
package unnamed

import android.app.Application
import android.media.AudioManager
import android.os.Handler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.lorrevik.android.activities.CollabRecordActivity
import com.lorrevik.android.activities.CommunityCreateActivity
import com.lorrevik.android.activities.CommunityEditActivity
import com.lorrevik.android.activities.EditProfileActivity
import com.lorrevik.android.activities.EditSoundActivity
import com.lorrevik.android.activities.EffectActivity
import com.lorrevik.android.activities.ExpandNewsDetailActivity
import com.lorrevik.android.activities.GenreListActivity
import com.lorrevik.android.activities.LoginActivity
import com.lorrevik.android.activities.MainActivity
import com.lorrevik.android.activities.MusicKeyListActivity
import com.lorrevik.android.activities.NanaSplashscreen
import com.lorrevik.android.activities.PlaylistActivity
import com.lorrevik.android.activities.PlaylistDetailActivity
import com.lorrevik.android.activities.PostSoundActivity
import com.lorrevik.android.activities.PostSoundDetailSettingsActivity
import com.lorrevik.android.activities.RecordActivity
import com.lorrevik.android.activities.SelectItemListActivity
import com.lorrevik.android.activities.SelectSoundListActivity
import com.lorrevik.android.activities.SettingsActivity
import com.lorrevik.android.activities.SetupActivity
import com.lorrevik.android.ad.BottomAdManager
import com.lorrevik.android.ad.MainAdManager
import com.lorrevik.android.backgroundplayalert.BackgroundPlayAlertBottomSheetDialogFragment
import com.lorrevik.android.backgroundplayalert.BackgroundPlayAlertBottomSheetDialogViewModel
import com.lorrevik.android.blockuserlist.BlockUserListActivity
import com.lorrevik.android.blockuserlist.BlockUserListFragment
import com.lorrevik.android.blockuserlist.BlockUserListViewModel
import com.lorrevik.android.changeemail.ChangeEmailActivity
import com.lorrevik.android.changeemail.ChangeEmailFragment
import com.lorrevik.android.changeemail.ChangeEmailViewModel
import com.lorrevik.android.changepassword.ChangePasswordActivity
import com.lorrevik.android.changepassword.ChangePasswordFragment
import com.lorrevik.android.changepassword.ChangePasswordViewModel
import com.lorrevik.android.collabimagepreview.ImageCollabPreviewFragment
import com.lorrevik.android.collabimagepreview.ImageCollabPreviewStore
import com.lorrevik.android.collabmoviepreview.MovieCollabPreviewFragment
import com.lorrevik.android.collabmovietrimmer.MovieTrimmerFragment
import com.lorrevik.android.collaborator.CollaboratorFragment
import com.lorrevik.android.comment.CommentFragment
import com.lorrevik.android.comment.CommentStore
import com.lorrevik.android.common.activities.TwitterLoginActivity
import com.lorrevik.android.common.billing.BillingViewModel
import com.lorrevik.android.common.campaignpopup.CampaignPopupDialogFragment
import com.lorrevik.android.common.campaignpopup.CampaignPopupDialogViewModel
import com.lorrevik.android.common.flux.store.CollaboratorStore
import com.lorrevik.android.common.flux.store.DeleteAccountStore
import com.lorrevik.android.common.flux.store.ScreenStore
import com.lorrevik.android.common.offerwall.OfferwallActivity
import com.lorrevik.android.common.offerwall.OfferwallBottomSheetDialogFragment
import com.lorrevik.android.common.offerwall.OfferwallFragment
import com.lorrevik.android.common.offerwall.OfferwallViewModel
import com.lorrevik.android.common.permissiondialog.PermissionDialogFragment
import com.lorrevik.android.common.permissiondialog.PermissionDialogViewModel
import com.lorrevik.android.common.pointbonus.PointBonusViewModel
import com.lorrevik.android.common.pointpurchase.PointPurchaseListDialogFragment
import com.lorrevik.android.common.premiumdialog.PremiumDialogFragment
import com.lorrevik.android.common.premiumdialog.PremiumDialogViewModel
import com.lorrevik.android.common.premiumticket.PremiumTicketActivity
import com.lorrevik.android.common.premiumticket.PremiumTicketFragment
import com.lorrevik.android.common.premiumticket.PremiumTicketShareReceiver
import com.lorrevik.android.common.premiumticket.PremiumTicketViewModel
import com.lorrevik.android.common.subscriptionportal.SubscriptionPortalActivity
import com.lorrevik.android.common.subscriptionportal.SubscriptionPortalFragment
import com.lorrevik.android.common.subscriptionportal.SubscriptionPortalViewModel
import com.lorrevik.android.common.viewmodel.ViewModelFactory
import com.lorrevik.android.communitysearchresult.CommunitySearchResultFragment
import com.lorrevik.android.communitysearchresult.CommunitySearchResultViewModel
import com.lorrevik.android.data.source.datasource.AnalyticsDataSource
import com.lorrevik.android.data.source.datasource.BillingDataSource
import com.lorrevik.android.data.source.datasource.CampaignsDataSource
import com.lorrevik.android.data.source.datasource.CampaignsDataSourceNew
import com.lorrevik.android.data.source.datasource.CommentDataSource
import com.lorrevik.android.data.source.datasource.DownloadPermissionDataSource
import com.lorrevik.android.data.source.datasource.FlurryDataSource
import com.lorrevik.android.data.source.datasource.GiftByUserDataSource
import com.lorrevik.android.data.source.datasource.MovieUploadDataSource
import com.lorrevik.android.data.source.datasource.MyPageDataSource
import com.lorrevik.android.data.source.datasource.NewsFilterDataSource
import com.lorrevik.android.data.source.datasource.OfferwallDataSource
import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.data.source.datasource.PlaybackMusicDataSource
import com.lorrevik.android.data.source.datasource.PlayerDataSource
import com.lorrevik.android.data.source.datasource.PointBonusDataSource
import com.lorrevik.android.data.source.datasource.PointExchangeDataSource
import com.lorrevik.android.data.source.datasource.PointExchangeMenuDataSource
import com.lorrevik.android.data.source.datasource.PointsDataSource
import com.lorrevik.android.data.source.datasource.PostContentDataSource
import com.lorrevik.android.data.source.datasource.PostsDataSource
import com.lorrevik.android.data.source.datasource.PurchaseDataSource
import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource
import com.lorrevik.android.data.source.datasource.RemoteConfigDataSource
import com.lorrevik.android.data.source.datasource.SupportAdDataSource
import com.lorrevik.android.data.source.datasource.TakeDataSource
import com.lorrevik.android.data.source.datasource.TipExchangeDataSource
import com.lorrevik.android.data.source.datasource.TipsDataSource
import com.lorrevik.android.data.source.datasource.TrackingDataSource
import com.lorrevik.android.data.source.datasource.UsersDataSource
import com.lorrevik.android.data.source.datasource.live.LiveApplauseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveBroadcasterDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveCandidateDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveCollaborationLaterDataSource
import com.lorrevik.android.data.source.datasource.live.LiveCommentDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.source.datasource.live.LiveMetaDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveNotificationDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveSetListDatabaseDataSource
import com.lorrevik.android.data.source.local.db.LocalBillingDatabase
import com.lorrevik.android.data.source.local.preferences.AppRunPreferences
import com.lorrevik.android.data.source.local.preferences.BillingPreferences
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences
import com.lorrevik.android.data.source.local.preferences.NotificationPreferences
import com.lorrevik.android.data.source.local.preferences.RecordPreferences
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics
import com.lorrevik.android.data.source.remote.BillingClientService
import com.lorrevik.android.data.source.remote.BillingClientServiceImpl
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.data.source.remote.NetworkManager
import com.lorrevik.android.data.source.remote.RealtimeDatabaseService
import com.lorrevik.android.data.source.remote.RemoteConfigService
import com.lorrevik.android.data.source.repository.AnalyticsRepository
import com.lorrevik.android.data.source.repository.BillingRepository
import com.lorrevik.android.data.source.repository.CampaignsRepository
import com.lorrevik.android.data.source.repository.CampaignsRepositoryNew
import com.lorrevik.android.data.source.repository.CommentsRepository
import com.lorrevik.android.data.source.repository.DisplayGiftByUserListRepository
import com.lorrevik.android.data.source.repository.DownloadPermissionRepository
import com.lorrevik.android.data.source.repository.FlurryRepository
import com.lorrevik.android.data.source.repository.MovieUploadDataRepository
import com.lorrevik.android.data.source.repository.MovieUploadProgressStatusDataBaseRepository
import com.lorrevik.android.data.source.repository.MyPageRepository
import com.lorrevik.android.data.source.repository.NewsFilterRepository
import com.lorrevik.android.data.source.repository.OfferwallRepository
import com.lorrevik.android.data.source.repository.PartyRepository
import com.lorrevik.android.data.source.repository.PlaybackMusicRepository
import com.lorrevik.android.data.source.repository.PlayerRepository
import com.lorrevik.android.data.source.repository.PointBonusRepository
import com.lorrevik.android.data.source.repository.PointExchangeMenuRepository
import com.lorrevik.android.data.source.repository.PointExchangeRepository
import com.lorrevik.android.data.source.repository.PointsRepository
import com.lorrevik.android.data.source.repository.PostContentRepository
import com.lorrevik.android.data.source.repository.PostsRepository
import com.lorrevik.android.data.source.repository.PurchaseRepository
import com.lorrevik.android.data.source.repository.SupportAdRepository
import com.lorrevik.android.data.source.repository.TipExchangeRepository
import com.lorrevik.android.data.source.repository.TipsRepository
import com.lorrevik.android.data.source.repository.TrackingRepository
import com.lorrevik.android.data.source.repository.UsersRepository
import com.lorrevik.android.data.source.repository.live.LiveApplauseRepository
import com.lorrevik.android.data.source.repository.live.LiveBroadcasterDatabaseRepository
import com.lorrevik.android.data.source.repository.live.LiveCandidateDatabaseRepository
import com.lorrevik.android.data.source.repository.live.LiveCollaborationLaterRepository
import com.lorrevik.android.data.source.repository.live.LiveCommentDatabaseRepository
import com.lorrevik.android.data.source.repository.live.LiveMetaDatabaseRepository
import com.lorrevik.android.data.source.repository.live.LiveNotificationDatabaseRepository
import com.lorrevik.android.data.source.repository.live.LiveRepository
import com.lorrevik.android.data.source.repository.live.LiveSetListDatabaseRepository
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.deleteaccount.DeleteAccountActivity
import com.lorrevik.android.deleteaccount.DeleteAccountFragment
import com.lorrevik.android.favoriteuserlist.FavoriteUserListActivity
import com.lorrevik.android.favoriteuserlist.FavoriteUserListFragment
import com.lorrevik.android.favoriteuserlist.FavoriteUserListViewModel
import com.lorrevik.android.fcm.RegistrationJobIntentService
import com.lorrevik.android.firstrunrecommendusers.FirstRunRecommendUsersFragment
import com.lorrevik.android.firstrunrecommendusers.FirstRunRecommendUsersStore
import com.lorrevik.android.fragments.AnalyzeSoundFragment
import com.lorrevik.android.fragments.ApplauseByUserListFragment
import com.lorrevik.android.fragments.ApplauseSoundListFragment
import com.lorrevik.android.fragments.CommunityCategoryListFragment
import com.lorrevik.android.fragments.CommunityCreateFragment
import com.lorrevik.android.fragments.CommunityDetailFragment
import com.lorrevik.android.fragments.CommunityEditFragment
import com.lorrevik.android.fragments.CommunityListFragment
import com.lorrevik.android.fragments.CommunitySearchResultCommunityListFragment
import com.lorrevik.android.fragments.CommunityMainFragment
import com.lorrevik.android.fragments.CommunityMemberListFragment
import com.lorrevik.android.fragments.CommunityUserCommunityListFragment
import com.lorrevik.android.fragments.CredentialHomeFragment
import com.lorrevik.android.fragments.DescendantFragment
import com.lorrevik.android.fragments.DiscoverFragment
import com.lorrevik.android.fragments.ExpandNewsDetailFragment
import com.lorrevik.android.fragments.FirstRunBottomSheetFragment
import com.lorrevik.android.fragments.FirstRunFragment
import com.lorrevik.android.fragments.FirstRunInputProfileFragment
import com.lorrevik.android.fragments.FirstRunLoginFragment
import com.lorrevik.android.fragments.FirstRunResetPasswordFragment
import com.lorrevik.android.fragments.FirstRunSelectRegistrationFragment
import com.lorrevik.android.fragments.FollowAndFollowerListFragment
import com.lorrevik.android.fragments.FriendFeedFragment
import com.lorrevik.android.fragments.GenreListFragment
import com.lorrevik.android.fragments.HomeFeedFragment
import com.lorrevik.android.fragments.HomeFragment
import com.lorrevik.android.fragments.InputCountryFragment
import com.lorrevik.android.fragments.InputEmailFragment
import com.lorrevik.android.fragments.InputPasswordFragment
import com.lorrevik.android.fragments.InputScreenNameFragment
import com.lorrevik.android.fragments.InstrumentalRecommendationFragment
import com.lorrevik.android.fragments.InstrumentalSuggestFragment
import com.lorrevik.android.fragments.MusicKeyListFragment
import com.lorrevik.android.fragments.NewsDetailFragment
import com.lorrevik.android.fragments.NewsFragment
import com.lorrevik.android.fragments.NoticeHomeFragment
import com.lorrevik.android.fragments.PlayHistoryFragment
import com.lorrevik.android.fragments.PlayerFragment
import com.lorrevik.android.fragments.PlaylistCaptionDetailFragment
import com.lorrevik.android.fragments.PlaylistDetailFragment
import com.lorrevik.android.fragments.PlaylistFragment
import com.lorrevik.android.fragments.ProfileCaptionDetailFragment
import com.lorrevik.android.fragments.ProfileFragment
import com.lorrevik.android.fragments.RecommendedUserFragment
import com.lorrevik.android.fragments.SearchFragment
import com.lorrevik.android.fragments.SearchFriendPopularFragment
import com.lorrevik.android.fragments.SearchFriendTwitterFragment
import com.lorrevik.android.fragments.SearchFriendsHomeFragment
import com.lorrevik.android.fragments.SearchResultCaptionSoundFragment
import com.lorrevik.android.fragments.SearchResultFragment
import com.lorrevik.android.fragments.SearchResultInstrumentalSoundFragment
import com.lorrevik.android.fragments.SearchResultLatestSoundFragment
import com.lorrevik.android.fragments.SearchResultPopularSoundFragment
import com.lorrevik.android.fragments.SearchResultUserFragment
import com.lorrevik.android.fragments.SelectItemListFragment
import com.lorrevik.android.fragments.SelectSoundListFragment
import com.lorrevik.android.fragments.SettingsPreferenceFragment
import com.lorrevik.android.fragments.SoundListFragment
import com.lorrevik.android.fragments.SuggestCollabFragment
import com.lorrevik.android.fragments.SuggestRecordingFragment
import com.lorrevik.android.fragments.ranking.RankingFragment
import com.lorrevik.android.fragments.ranking.RankingViewModel
import com.lorrevik.android.fragments.viewmodel.FirstRunBottomSheetViewModel
import com.lorrevik.android.fragments.viewmodel.FirstRunFragmentViewModel
import com.lorrevik.android.fragments.viewmodel.FirstRunInputProfileFragmentViewModel
import com.lorrevik.android.fragments.viewmodel.FirstRunLoginFragmentViewModel
import com.lorrevik.android.fragments.viewmodel.FirstRunResetPasswordFragmentViewModel
import com.lorrevik.android.fragments.viewmodel.FirstRunSelectRegistrationFragmentViewModel
import com.lorrevik.android.giftuser.GiftByUserListFragment
import com.lorrevik.android.giftuser.GiftByUserListStore
import com.lorrevik.android.inputinvitationcode.InputInvitationCodeFragment
import com.lorrevik.android.inputinvitationcode.InputInvitationCodeViewModel
import com.lorrevik.android.interfaces.AnalyzeSoundInterface
import com.lorrevik.android.interfaces.NoticeHomeInterface
import com.lorrevik.android.liveimprove.candidate.LiveCandidateListActivity
import com.lorrevik.android.liveimprove.candidate.LiveCandidateListViewModel
import com.lorrevik.android.liveimprove.common.LiveUserDetailFragment
import com.lorrevik.android.liveimprove.common.UserDetailFragmentViewModel
import com.lorrevik.android.liveimprove.musicdetail.MusicDetailBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.musicdetail.MusicDetailBottomSheetViewModel
import com.lorrevik.android.liveimprove.room.LiveRoomActivity
import com.lorrevik.android.liveimprove.room.LiveRoomViewModel
import com.lorrevik.android.liveimprove.room.create.CreateLiveRoomActivity
import com.lorrevik.android.liveimprove.room.create.CreateLiveRoomFragment
import com.lorrevik.android.liveimprove.room.create.CreateLiveRoomViewModel
import com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuFragment
import com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuViewModel
import com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogViewModel
import com.lorrevik.android.liveimprove.room.utadamastock.LiveUtadamaStockListDialogFragment
import com.lorrevik.android.liveimprove.room.utadamastock.UtadamaStockListViewModel
import com.lorrevik.android.liveimprove.service.LiveService
import com.lorrevik.android.liveimprove.setlist.LiveSetListActivity
import com.lorrevik.android.liveimprove.setlist.LiveSetListViewModel
import com.lorrevik.android.liveimprove.setlist.add.AddLiveSetListActivity
import com.lorrevik.android.liveimprove.setlist.add.AddLiveSetListViewModel
import com.lorrevik.android.liveimprove.setlist.add.playlist.AddLiveSetListPlayListFragment
import com.lorrevik.android.liveimprove.setlist.add.playlist.AddLiveSetListPlayListViewModel
import com.lorrevik.android.liveimprove.setlist.add.recentlypost.AddLiveSetListRecentlyPostFragment
import com.lorrevik.android.liveimprove.setlist.add.recentlypost.AddLiveSetListRecentlyPostViewModel
import com.lorrevik.android.liveimprove.setlist.add.search.SearchDisplayManagerViewModel
import com.lorrevik.android.liveimprove.setlist.add.search.SearchSoundFragment
import com.lorrevik.android.liveimprove.setlist.add.search.SearchSoundViewModel
import com.lorrevik.android.liveimprove.view.LiveVolumeControllerView
import com.lorrevik.android.model.MovieUploadData
import com.lorrevik.android.model.PlaybackMusicData
import com.lorrevik.android.model.PlayerManagerData
import com.lorrevik.android.model.TagId
import com.lorrevik.android.muteuserlist.MuteUserListActivity
import com.lorrevik.android.muteuserlist.MuteUserListFragment
import com.lorrevik.android.muteuserlist.MuteUserListViewModel
import com.lorrevik.android.news.NewsHomeFragment
import com.lorrevik.android.news.NewsHomeViewModel
import com.lorrevik.android.news.filter.NewsFilterActivity
import com.lorrevik.android.news.filter.NewsFilterFragment
import com.lorrevik.android.news.filter.NewsFilterViewModel
import com.lorrevik.android.party.helper.HeadsetIntentReceiverImpl
import com.lorrevik.android.party.ui.PublishRtmpActivity
import com.lorrevik.android.party.ui.PublishRtmpFragment
import com.lorrevik.android.party.ui.PublishRtmpViewModel
import com.lorrevik.android.party.ui.calculatelatency.CalculateLatencyDialogFragment
import com.lorrevik.android.party.ui.calculatelatency.CalculateLatencyViewModel
import com.lorrevik.android.party.ui.caption.CaptionFragment
import com.lorrevik.android.party.ui.caption.CaptionViewModel
import com.lorrevik.android.party.ui.caption.dialog.CaptionDialogFragment
import com.lorrevik.android.party.ui.caption.dialog.CaptionDialogViewModel
import com.lorrevik.android.party.ui.channellist.ChannelListFragment
import com.lorrevik.android.party.ui.channellist.ChannelListViewModel
import com.lorrevik.android.party.ui.createchannel.CreateChannelActivity
import com.lorrevik.android.party.ui.createchannel.CreateChannelFragment
import com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel
import com.lorrevik.android.party.ui.itemmenu.ItemMenuBottomSheetDialogFragment
import com.lorrevik.android.party.ui.itemmenu.ItemMenuFragment
import com.lorrevik.android.party.ui.itemmenu.ItemMenuViewModel
import com.lorrevik.android.party.ui.latencygraph.LatencyGraphViewModel
import com.lorrevik.android.party.ui.lyric.LyricFragment
import com.lorrevik.android.party.ui.lyric.LyricViewModel
import com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyActivity
import com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyFragment
import com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyViewModel
import com.lorrevik.android.party.ui.share.SharePartyBottomSheetDialogFragment
import com.lorrevik.android.party.ui.soundreservation.SoundReservationDialogFragment
import com.lorrevik.android.party.ui.soundreservation.collablater.SoundReservationCollabLaterListFragment
import com.lorrevik.android.party.ui.soundreservation.collablater.SoundReservationCollabLaterListViewModel
import com.lorrevik.android.party.ui.soundreservation.home.SoundReservationHomeFragment
import com.lorrevik.android.party.ui.soundreservation.home.SoundReservationHomeViewModel
import com.lorrevik.android.party.ui.soundreservation.playlist.SoundReservationPlaylistFragment
import com.lorrevik.android.party.ui.soundreservation.playlist.SoundReservationPlaylistViewModel
import com.lorrevik.android.party.ui.soundreservation.recently.SoundReservationRecentlyPostedListFragment
import com.lorrevik.android.party.ui.soundreservation.recently.SoundReservationRecentlyPostedListViewModel
import com.lorrevik.android.party.ui.soundreservation.search.SoundReservationSearchFragment
import com.lorrevik.android.party.ui.soundreservation.search.SoundReservationSearchViewModel
import com.lorrevik.android.party.ui.soundreservation.searchresult.SoundReservationSearchResultFragment
import com.lorrevik.android.party.ui.soundreservation.searchresult.SoundReservationSearchResultViewModel
import com.lorrevik.android.party.ui.userdetail.UserDetailBottomSheetDialogFragment
import com.lorrevik.android.party.ui.userdetail.UserDetailFragment
import com.lorrevik.android.party.ui.userdetail.UserDetailViewModel
import com.lorrevik.android.party.ui.utadamastock.UtadamaStockListDialogFragment
import com.lorrevik.android.playeritem.PlayerItemMenuBottomSheetDialogFragment
import com.lorrevik.android.playeritem.PlayerItemMenuFragment
import com.lorrevik.android.playeritem.PlayerItemMenuGiftStatusDialogFragment
import com.lorrevik.android.playeritem.PlayerItemMenuGiftStatusDialogViewModel
import com.lorrevik.android.playeritem.PlayerItemMenuViewModel
import com.lorrevik.android.pointhistory.PointHistoryActivity
import com.lorrevik.android.pointhistory.PointHistoryFragment
import com.lorrevik.android.pointhistory.PointHistoryViewModel
import com.lorrevik.android.premiumdialog.disablead.DisableAdDialogFragment
import com.lorrevik.android.presenter.AnalyzeSoundPresenter
import com.lorrevik.android.presenter.NoticeHomePresenter
import com.lorrevik.android.registeremail.RegisterEmailActivity
import com.lorrevik.android.registeremail.RegisterEmailFragment
import com.lorrevik.android.registeremail.RegisterEmailViewModel
import com.lorrevik.android.repost.EditRepostFragment
import com.lorrevik.android.repost.EditRepostViewModel
import com.lorrevik.android.resetpassword.ResetPasswordActivity
import com.lorrevik.android.resetpassword.ResetPasswordFragment
import com.lorrevik.android.resetpassword.ResetPasswordViewModel
import com.lorrevik.android.selectcountry.SelectCountryListActivity
import com.lorrevik.android.selectcountry.SelectCountryListFragment
import com.lorrevik.android.service.MusicService
import com.lorrevik.android.service.PostService
import com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogFragment
import com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogViewModel
import com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogFragment
import com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogViewModel
import com.lorrevik.android.supporter.GiftSupporterUserListFragment
import com.lorrevik.android.supporter.GiftSupporterUserListStore
import com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusActivity
import com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusFragment
import com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusViewModel
import com.lorrevik.android.takelist.TakeListActivity
import com.lorrevik.android.takelist.TakeListFragment
import com.lorrevik.android.takelist.TakeListViewModel
import com.lorrevik.android.tiphistory.PointExchangeListDialogFragment
import com.lorrevik.android.tiphistory.PointExchangeListDialogViewModel
import com.lorrevik.android.tiphistory.TipExchangeConfirmFragment
import com.lorrevik.android.tiphistory.TipExchangeConfirmViewModel
import com.lorrevik.android.tiphistory.TipExchangeFragment
import com.lorrevik.android.tiphistory.TipExchangeViewModel
import com.lorrevik.android.tiphistory.TipHistoryActivity
import com.lorrevik.android.tiphistory.TipHistoryActivityViewModel
import com.lorrevik.android.tiphistory.TipHistoryFragment
import com.lorrevik.android.tiphistory.TipHistoryViewModel
import com.lorrevik.android.usecase.BlockUserUseCase
import com.lorrevik.android.usecase.ChangeEmailUseCase
import com.lorrevik.android.usecase.ChangeFacebookPublicStatusUseCase
import com.lorrevik.android.usecase.ChangePasswordUseCase
import com.lorrevik.android.usecase.ChangeTwitterPublicStatusUseCase
import com.lorrevik.android.usecase.CheckServiceUpdateUseCase
import com.lorrevik.android.usecase.CreateCommunityUseCase
import com.lorrevik.android.usecase.DeleteFacebookConnectionUseCase
import com.lorrevik.android.usecase.DeletePlayHistoryUseCase
import com.lorrevik.android.usecase.DeletePlaylistUseCase
import com.lorrevik.android.usecase.DeleteTakeListUseCase
import com.lorrevik.android.usecase.DeleteTwitterConnectionUseCase
import com.lorrevik.android.usecase.DisplayCommunityCreateUseCase
import com.lorrevik.android.usecase.DisplayCommunityEditUseCase
import com.lorrevik.android.usecase.DisplayDescendantListUseCase
import com.lorrevik.android.usecase.DisplayEmailUseCase
import com.lorrevik.android.usecase.DisplaySearchSuggestUseCase
import com.lorrevik.android.usecase.DisplaySocialConnectionUseCase
import com.lorrevik.android.usecase.DisplaySocialIntegrationUseCase
import com.lorrevik.android.usecase.GetUserDefaultLatencyUseCase
import com.lorrevik.android.usecase.GetUserSocialConnectionUseCase
import com.lorrevik.android.usecase.LoadSearchSuggestListUseCase
import com.lorrevik.android.usecase.LogoutUseCase
import com.lorrevik.android.usecase.PostFacebookConnectionUseCase
import com.lorrevik.android.usecase.PostTwitterConnectionUseCase
import com.lorrevik.android.usecase.RegisterDeviceIdUseCase
import com.lorrevik.android.usecase.RegisterEmailUseCase
import com.lorrevik.android.usecase.RegisterRegistrationIdUseCase
import com.lorrevik.android.usecase.ResetPasswordUseCase
import com.lorrevik.android.usecase.SearchUsersUseCase
import com.lorrevik.android.usecase.UpdateCommunityUseCase
import com.lorrevik.android.usecase.UpdateNewsUnreadCountUseCase
import com.lorrevik.android.usecase.UpdatePlaylistUseCase
import com.lorrevik.android.usecase.UpdateShortcutUseCase
import com.lorrevik.android.usecase.impl.BlockUserUseCaseImpl
import com.lorrevik.android.usecase.impl.ChangeEmailUseCaseImpl
import com.lorrevik.android.usecase.impl.ChangeFacebookPublicStatusUseCaseImpl
import com.lorrevik.android.usecase.impl.ChangePasswordUseCaseImpl
import com.lorrevik.android.usecase.impl.ChangeTwitterPublicStatusUseCaseImpl
import com.lorrevik.android.usecase.impl.CheckServiceUpdateUseCaseImpl
import com.lorrevik.android.usecase.impl.CreateCommunityUseCaseImpl
import com.lorrevik.android.usecase.impl.DeleteCommunityCommentUseCaseImpl
import com.lorrevik.android.usecase.impl.DeleteCommunityUseCaseImpl
import com.lorrevik.android.usecase.impl.DeleteFacebookConnectionUseCaseImpl
import com.lorrevik.android.usecase.impl.DeletePlayHistoryUseCaseImpl
import com.lorrevik.android.usecase.impl.DeletePlaylistUseCaseImpl
import com.lorrevik.android.usecase.impl.DeleteTwitterConnectionUseCaseImpl
import com.lorrevik.android.usecase.impl.DisplayCommunityCreateUseCaseImpl
import com.lorrevik.android.usecase.impl.DisplayCommunityDetailUseCaseImpl
import com.lorrevik.android.usecase.impl.DisplayCommunityEditUseCaseImpl
import com.lorrevik.android.usecase.impl.DisplayCommunityListUseCaseImpl
import com.lorrevik.android.usecase.impl.DisplayCommunityThreadUseCaseImpl
import com.lorrevik.android.usecase.impl.DisplayCommunityUserCommunityListUseCaseImpl
import com.lorrevik.android.usecase.impl.DisplayDescendantListUseCaseImpl
import com.lorrevik.android.usecase.impl.DisplayEmailUseCaseImpl
import com.lorrevik.android.usecase.impl.DisplayPlaylistUseCaseImpl
import com.lorrevik.android.usecase.impl.DisplaySearchSuggestUseCaseImpl
import com.lorrevik.android.usecase.impl.DisplaySocialConnectionUseCaseImpl
import com.lorrevik.android.usecase.impl.DisplaySocialIntegrationUseCaseImpl
import com.lorrevik.android.usecase.impl.GetUserDefaultLatencyUseCaseImpl
import com.lorrevik.android.usecase.impl.GetUserSocialConnectionUseCaseImpl
import com.lorrevik.android.usecase.impl.LoadSearchSuggestListUseCaseImpl
import com.lorrevik.android.usecase.impl.LogoutUseCaseImpl
import com.lorrevik.android.usecase.impl.PostCommentForCommunityUseCaseImpl
import com.lorrevik.android.usecase.impl.PostFacebookConnectionUseCaseImpl
import com.lorrevik.android.usecase.impl.PostTwitterConnectionUseCaseImpl
import com.lorrevik.android.usecase.impl.RegisterDeviceIdUseCaseImpl
import com.lorrevik.android.usecase.impl.RegisterEmailUseCaseImpl
import com.lorrevik.android.usecase.impl.RegisterRegistrationIdUseCaseImpl
import com.lorrevik.android.usecase.impl.ResetPasswordUseCaseImpl
import com.lorrevik.android.usecase.impl.SearchCommunityListUseCaseImpl
import com.lorrevik.android.usecase.impl.SearchUsersUseCaseImpl
import com.lorrevik.android.usecase.impl.UpdateCommunityUseCaseImpl
import com.lorrevik.android.usecase.impl.UpdateNewsUnreadCountUseCaseImpl
import com.lorrevik.android.usecase.impl.UpdateShortcutUseCaseImpl
import com.lorrevik.android.usersoundlist.UserSoundListFragment
import com.lorrevik.android.usersoundlist.UserSoundListViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider

/**
 * The app's dagger.android root, written out the way Dagger generates a component: it builds each
 * screen's dependencies from the modules (AppModule, AppProviders, ProviderFactory3, the repository
 * and service factories) and the classes' own constructors, and maps every activity, fragment,
 * service and receiver class to the AndroidInjector.Factory that injects its members. The data
 * layer (preferences, API services, repositories, use cases) lives once per application; presenters,
 * view models and stores are made anew for each screen.
 */
class ApplicationComponent(private val application: Application) {

    /** Injects any mapped class; throws for a class with no injector, as Dagger does. */
    fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector.value

    /**
     * Created on the first androidInjector() call, so injectorFactories() builds its map once and
     * every later injection reuses it. The second argument is the map keyed by class name strings;
     * it is empty, so lookups go through the Class-keyed map alone.
     */
    private val dispatchingAndroidInjector = lazy {
        DispatchingAndroidInjector_Factory.newInstance<Any>(injectorFactories(), emptyMap())
    }

    /**
     * One UserPreferences for the whole component, obtained from getInstance(application) on first
     * read; the presenters, view models, repositories, activities and services below that take it
     * all receive this same reference.
     */
    private val userPreferences = lazy<UserPreferences> { UserPreferences.getInstance(application) }
    /**
     * Shared the same way; collab recording, sound editing, effects, posting, post detail
     * settings, music key and genre lists, PlayerPresenter and collabFeedSource all read this one
     * object, and CollabRecordActivity and RecordActivity get it as a field.
     */
    private val recordPreferences = lazy<RecordPreferences> { RecordPreferences.getInstance(application) }
    /**
     * Main remote service, built from the application; most repositories and use cases wrap this
     * one instance. It is a different object from nanaApiServiceV21 and from legacyNanaApiService
     * and legacyNanaApiServiceV21, which come from the NetworkManager in the network package.
     */
    private val nanaApiService = lazy<NanaApiService> { NetworkManager.getServiceV2(application) }
    private val resourceProvider = lazy<ResourceProvider> { ResourceProvider.getInstance(application) }
    /**
     * Reading this first builds nanaApiService, resourceProvider and recordPreferences if none
     * exist yet; every later read returns the same CollabFeedRepository.
     */
    private val collabFeedSource = lazy<CollabFeedSource> { CollabFeedRepository(nanaApiService.value, resourceProvider.value, recordPreferences.value) }
    /**
     * A function, not a lazy property: each CollabRecordActivity injection gets a new
     * CollabRecordPresenter, while the repository and both preferences it receives are the shared
     * instances.
     */
    private fun recordingPresenter(): RecordingPresenter = CollabRecordPresenter(collabFeedSource.value, userPreferences.value, recordPreferences.value)
    private val debugPreferences = lazy<DebugPreferences> { DebugPreferences.getInstance(application) }
    /**
     * profileUpdateUseCase, loadProfileUseCase and pinnedContentUseCase all take the shared
     * userPreferences; only the first also takes the API service.
     */
    private val profileUpdateUseCase = lazy<ProfileUpdateUseCase> { ProfileUpdateUseCase(nanaApiService.value, userPreferences.value) }
    private val loadProfileUseCase = lazy<LoadProfileUseCase> { LoadProfileUseCase(userPreferences.value) }
    private val pinnedContentUseCase = lazy<PinnedContentUseCase> { PinnedContentUseCase(userPreferences.value) }
    /**
     * A new EditProfilePresenter per EditProfileActivity injection, built from three shared use
     * cases and debugPreferences.
     */
    private fun editProfilePresenter(): EditProfilePresenter = EditProfilePresenter(debugPreferences.value, profileUpdateUseCase.value, loadProfileUseCase.value, pinnedContentUseCase.value)
    private val suggestUseCase = lazy<SuggestUseCase> { SuggestUseCase(nanaApiService.value) }
    private val soundRepository = lazy<SoundRepository> { SoundRepository(nanaApiService.value) }
    /**
     * Typed as RequestExecutor but built from UpdateShortcutUseCaseImpl. updateShortcutUseCase
     * further down builds a second UpdateShortcutUseCaseImpl, so the splash screen, login, country
     * input, first-run profile input and sound editing share this one while
     * FirstRunLoginFragmentViewModel gets the other.
     */
    private val requestExecutor = lazy<RequestExecutor> { UpdateShortcutUseCaseImpl(application) }
    private val flurryTrackScreenEventUseCase = lazy<FlurryTrackScreenEventUseCase> { FlurryTrackScreenEventUseCase() }
    /**
     * One FlurryRepository: flurryTrackEventUseCase wraps it just below and billingDataSource
     * receives it directly, so both hold the same object.
     */
    private val flurryDataSource = lazy<FlurryDataSource> { FlurryRepository() }
    private val flurryTrackEventUseCase = lazy<FlurryTrackEventUseCase> { FlurryEventTracker(flurryDataSource.value) }
    /**
     * Shared PostFeedRepository; sound editing, main, community detail, discover, friend feed,
     * news, news detail, player, image viewer, caption detail and ranking all receive this one
     * instance.
     */
    private val postSource = lazy<PostSource> { PostFeedRepository(nanaApiService.value) }
    /**
     * A new SoundEditPresenter per EditSoundActivity from ten shared dependencies; the first call
     * may also create suggestUseCase, soundRepository and any other lazy value it names that
     * nobody has read yet.
     */
    private fun soundEditContract(): SoundEditContract = SoundEditPresenter(suggestUseCase.value, soundRepository.value, requestExecutor.value, recordPreferences.value, userPreferences.value, resourceProvider.value, debugPreferences.value, flurryTrackScreenEventUseCase.value, flurryTrackEventUseCase.value, postSource.value)
    private val recordingFeedSource = lazy<RecordingFeedSource> { RecordingProfileRepository(nanaApiService.value, userPreferences.value) }
    /**
     * Wraps the take DAO from TakeDatabase.getInstance(application); useCase, soundControlUseCase
     * and takeListUseCase all read takes through this one repository.
     */
    private val takeDataSource = lazy<TakeDataSource> { com.lorrevik.android.data.source.repository.TakeRepository(com.lorrevik.android.data.source.local.db.TakeDatabase.getInstance(application).takeDao()) }
    /**
     * Typed with the bare name UseCase; it and soundControlUseCase go to SoundAdjustPresenter over
     * the same takeDataSource.
     */
    private val useCase = lazy<UseCase> { RowCountUseCase(takeDataSource.value) }
    private val soundControlUseCase = lazy<SoundControlUseCase> { SoundControlUseCaseImpl(takeDataSource.value) }
    /**
     * A new SoundAdjustPresenter for each EffectActivity; the take use cases, feed source,
     * analytics and preferences it receives are shared, so successive effect screens see the same
     * take repository.
     */
    private fun soundAdjustContract(): SoundAdjustContract = SoundAdjustPresenter(recordingFeedSource.value, useCase.value, soundControlUseCase.value, flurryTrackEventUseCase.value, flurryTrackScreenEventUseCase.value, recordPreferences.value, debugPreferences.value, userPreferences.value)
    /**
     * Login, sign-up, screen-name, email and password input, invitation code, credential home and
     * first-run steps all receive this same SetupPreferences reference.
     */
    private val setupPreferences = lazy<SetupPreferences> { SetupPreferences.getInstance(application) }
    private val shareTwitterPreferences = lazy<ShareTwitterPreferences> { ShareTwitterPreferences.getInstance(application) }
    /**
     * LoginUseCaseImpl gets the main API service and three preference objects; loginPresenter and
     * FirstRunLoginFragmentViewModel share this one instance.
     */
    private val loginUseCase = lazy<LoginUseCase> { LoginUseCaseImpl(nanaApiService.value, userPreferences.value, setupPreferences.value, shareTwitterPreferences.value) }
    /**
     * Obtained from the network-package NetworkManager with no argument, unlike nanaApiService;
     * logout, email, password, device id, news unread count, email registration, reset password
     * and social connection use cases are built on this service.
     */
    private val legacyNanaApiService = lazy<com.lorrevik.android.network.NanaApiService> { com.lorrevik.android.network.NetworkManager.getServiceV2() }
    /**
     * One LogoutUseCaseImpl shared by loginPresenter, settingsPresenter and
     * FirstRunLoginFragmentViewModel.
     */
    private val logoutUseCase = lazy<LogoutUseCase> { LogoutUseCaseImpl(legacyNanaApiService.value) }
    /**
     * One ConnectivityNetworkChecker built from the application; login, sign-up, settings,
     * posting, main, live room creation, channel creation and share sheets all hold this same
     * object.
     */
    private val networkChecker = lazy<NetworkChecker> { ConnectivityNetworkChecker(application) }
    /**
     * The splash screen and TwitterLoginActivity get this store as a field, and login, country
     * input, settings and FirstRunLoginFragmentViewModel get it by constructor; all hold one
     * instance.
     */
    private val twitterCredentialStore = lazy<TwitterCredentialStore> { TwitterCredentialStore(application) }
    /**
     * A new LoginPresenterImpl per LoginActivity injection, over the shared login and logout use
     * cases.
     */
    private fun loginPresenter(): LoginPresenter = LoginPresenterImpl(loginUseCase.value, requestExecutor.value, logoutUseCase.value, setupPreferences.value, userPreferences.value, networkChecker.value, twitterCredentialStore.value)
    /**
     * billingPreferences feeds both ad managers, BillingRepository and several presenters; all of
     * them hold the same object.
     */
    private val billingPreferences = lazy<BillingPreferences> { BillingPreferences.getInstance(application) }
    /**
     * Both ad managers are lazy singletons: MainActivity receives both, and FriendFeedFragment and
     * PlayerFragment receive this same mainAdManager.
     */
    private val bottomAdManager = lazy<BottomAdManager> { BottomAdManager(billingPreferences.value) }
    private val mainAdManager = lazy<MainAdManager> { MainAdManager(billingPreferences.value) }
    /**
     * One MessageManager shared by MainActivity and LiveRoomActivity.
     */
    private val messageManager = lazy<MessageManager> { MessageManager() }
    private val fetchMyUserUseCase = lazy<FetchMyUserUseCase> { FetchMyUserUseCaseImpl(nanaApiService.value) }
    private val getUserDefaultLatencyUseCase = lazy<GetUserDefaultLatencyUseCase> { GetUserDefaultLatencyUseCaseImpl() }
    private val getUserSocialConnectionUseCase = lazy<GetUserSocialConnectionUseCase> { GetUserSocialConnectionUseCaseImpl() }
    private val checkServiceUpdateUseCase = lazy<CheckServiceUpdateUseCase> { CheckServiceUpdateUseCaseImpl() }
    /**
     * blobSoundUseCase is shared by main, community detail, discover, friend feed, news, news
     * detail, image viewer and caption detail presenters.
     */
    private val blobSoundUseCase = lazy<BlobSoundUseCase> { BlobSoundUseCaseImpl(nanaApiService.value) }
    /**
     * Needs both the application context and the legacy service.
     */
    private val updateNewsUnreadCountUseCase = lazy<UpdateNewsUnreadCountUseCase> { UpdateNewsUnreadCountUseCaseImpl(application, legacyNanaApiService.value) }
    private val trackingDataSource = lazy<TrackingDataSource> { TrackingRepository(nanaApiService.value) }
    /**
     * trackingUseCase wraps one TrackingRepository and is shared by main, campaign popup,
     * instrumental recommendation and collab suggestion screens.
     */
    private val trackingUseCase = lazy<TrackingUseCase> { TrackingUseCase(trackingDataSource.value) }
    /**
     * Built on the main API service; MainPresenter is its one consumer here.
     */
    private val appReviewUseCase = lazy<AppReviewUseCase> { AppReviewUseCaseImpl(nanaApiService.value) }
    /**
     * Shared by MainPresenter and FirstRunFragmentViewModel, and runs on the legacy service.
     */
    private val registerDeviceIdUseCase = lazy<RegisterDeviceIdUseCase> { RegisterDeviceIdUseCaseImpl(legacyNanaApiService.value) }
    private val appsFlyerAnalytics = lazy<AppsFlyerAnalytics> { AppsFlyerAnalytics.getInstance(application) }
    /**
     * MainPresenter, UserProfileRepository and RegistrationJobIntentService all hold this one
     * appRunPreferences.
     */
    private val appRunPreferences = lazy<AppRunPreferences> { AppRunPreferences.getInstance(application) }
    private val campaignsDataSource = lazy<CampaignsDataSource> { CampaignsRepository(nanaApiService.value) }
    /**
     * Wraps campaignsDataSource; it is a separate chain from campaignsDataSourceNew and the
     * campaignsPopupsUseCase built on it, which CommentActionCreator receives.
     */
    private val campaignPopupSource = lazy<CampaignPopupSource> { CampaignPopupRepository(campaignsDataSource.value) }
    /**
     * One MovieUploadData shared by movieUploadDataSource, the upload progress repository,
     * MainPresenter, RecordInfoPresenter, SuggestRecordingFragment and PostService, so all of them
     * hold the same upload holder.
     */
    private val movieUploadData = lazy<MovieUploadData> { MovieUploadData() }
    private val movieUploadDataSource = lazy<MovieUploadDataSource> { MovieUploadDataRepository(movieUploadData.value) }
    /**
     * Upload info chain: movieUploadData inside MovieUploadDataRepository inside
     * MovieUploadRepositoryImpl inside MovieUploadInfoUseCase; this repository also goes to
     * PlayerPresenter.
     */
    private val movieUploadRepository = lazy<MovieUploadRepository> { MovieUploadRepositoryImpl(movieUploadDataSource.value) }
    private val movieUploadInfoUseCase = lazy<MovieUploadInfoUseCase> { MovieUploadInfoUseCase(movieUploadRepository.value) }
    /**
     * The upload and delete use cases are built from the API service alone, without
     * movieUploadData.
     */
    private val movieUploadUseCase = lazy<MovieUploadUseCase> { MovieUploadUseCase(nanaApiService.value) }
    private val movieDeleteUseCase = lazy<MovieDeleteUseCase> { MovieDeleteUseCase(nanaApiService.value) }
    /**
     * One RealtimeDatabaseService behind the upload progress repository, the live candidate,
     * notification, set list, broadcaster, meta and comment repositories, and partyDataSource.
     */
    private val realtimeDatabaseDataSource = lazy<RealtimeDatabaseDataSource> { RealtimeDatabaseService() }
    /**
     * Takes both the shared upload holder and the realtime database source.
     */
    private val movieUploadProgressStatusDataBaseRepository = lazy<MovieUploadProgressStatusDataBaseRepository> { MovieUploadProgressStatusDataBaseRepository(movieUploadData.value, realtimeDatabaseDataSource.value) }
    /**
     * A new MainPresenter per MainActivity injection from twenty-two dependencies, all lazy
     * singletons, so it shares upload, tracking, campaign and preference objects with other
     * screens and services.
     */
    private fun mainPresenter(): MainPresenter = MainPresenter(fetchMyUserUseCase.value, getUserDefaultLatencyUseCase.value, getUserSocialConnectionUseCase.value, checkServiceUpdateUseCase.value, blobSoundUseCase.value, postSource.value, updateNewsUnreadCountUseCase.value, trackingUseCase.value, appReviewUseCase.value, registerDeviceIdUseCase.value, flurryTrackEventUseCase.value, appsFlyerAnalytics.value, userPreferences.value, debugPreferences.value, networkChecker.value, appRunPreferences.value, campaignPopupSource.value, movieUploadInfoUseCase.value, movieUploadUseCase.value, movieDeleteUseCase.value, movieUploadProgressStatusDataBaseRepository.value, movieUploadData.value)
    /**
     * One Handler on the main looper, created on first read and passed to every PreventTapImpl.
     */
    private val handler = lazy<Handler> { android.os.Handler(android.os.Looper.getMainLooper()) }
    /**
     * A function: each call makes a new PreventTapImpl, so MainActivity's guard and the ones
     * inside each presenter or view model are separate objects that share the handler.
     */
    private fun preventTap(): PreventTap = PreventTapImpl(handler.value)
    private val recordingApi = lazy<RecordingApi> { RecordingApiImpl(nanaApiService.value) }
    private val uploadSoundUseCase = lazy<UploadSoundUseCase> { UploadSoundUseCase(nanaApiService.value) }
    private val collabRepository = lazy<CollabRepository> { CollabImageRepository(nanaApiService.value) }
    private val depositoriesUseCase = lazy<DepositoriesUseCase> { DepositoriesUseCase(nanaApiService.value) }
    /**
     * Built by TakeRepositoryFactory.provideTakeRepository around a new TakeRepository over the
     * take DAO, a separate object from the repository in takeDataSource; RecordInfoPresenter and
     * TakeListViewModel share this instance.
     */
    private val deleteTakeListUseCase = lazy<DeleteTakeListUseCase> { unnamed.TakeRepositoryFactory.provideTakeRepository(application, com.lorrevik.android.data.source.repository.TakeRepository(com.lorrevik.android.data.source.local.db.TakeDatabase.getInstance(application).takeDao())) }
    /**
     * A new RecordInfoPresenter per PostSoundActivity, holding the shared movieUploadData and
     * analytics along with the upload, collab and deposit use cases.
     */
    private fun postSoundPresenter(): PostSoundPresenter = RecordInfoPresenter(suggestUseCase.value, recordingApi.value, uploadSoundUseCase.value, collabRepository.value, depositoriesUseCase.value, deleteTakeListUseCase.value, shareTwitterPreferences.value, userPreferences.value, recordPreferences.value, resourceProvider.value, debugPreferences.value, flurryTrackScreenEventUseCase.value, flurryTrackEventUseCase.value, appsFlyerAnalytics.value, networkChecker.value, movieUploadData.value)
    /**
     * Takes only recordPreferences and resourceProvider, so it shares record settings with the
     * other recording screens.
     */
    private fun postSoundDetailSettingsPresenter(): PostSoundDetailSettingsPresenter = PostSoundDetailSettingsPresenter(recordPreferences.value, resourceProvider.value)
    private val changeEmailUseCase = lazy<ChangeEmailUseCase> { ChangeEmailUseCaseImpl(legacyNanaApiService.value) }
    private val displayEmailUseCase = lazy<DisplayEmailUseCase> { DisplayEmailUseCaseImpl(legacyNanaApiService.value) }
    /**
     * ChangeEmailPresenter is created inside changeEmailViewModel, so each ChangeEmailFragment
     * injection builds a new presenter and a new view model around the shared use cases; this view
     * model is assigned directly, not requested from viewModelFactory.
     */
    private fun emailSettingsPresenter(): EmailSettingsPresenter = ChangeEmailPresenter(changeEmailUseCase.value, displayEmailUseCase.value)
    private fun changeEmailViewModel(): ChangeEmailViewModel = ChangeEmailViewModel(application, emailSettingsPresenter())
    private val changePasswordUseCase = lazy<ChangePasswordUseCase> { ChangePasswordUseCaseImpl(legacyNanaApiService.value) }
    private fun changePasswordPresenter(): ChangePasswordPresenter = ChangePasswordPresenterImpl(changePasswordUseCase.value)
    /**
     * Same pattern as change email: a new ChangePasswordPresenterImpl wrapped in a new
     * ChangePasswordViewModel per injection.
     */
    private fun changePasswordViewModel(): ChangePasswordViewModel = ChangePasswordViewModel(application, changePasswordPresenter())
    /**
     * One holder shared by PlaybackMusicRepository, and through it visualizerDataSource, and by
     * MusicService, which receives it as a field.
     */
    private val playbackMusicData = lazy<PlaybackMusicData> { PlaybackMusicData() }
    private val playbackMusicDataSource = lazy<PlaybackMusicDataSource> { PlaybackMusicRepository(playbackMusicData.value) }
    /**
     * The image collab preview store and PlayerPresenter read playback data through this one
     * VisualizerDataUseCase.
     */
    private val visualizerDataSource = lazy<VisualizerDataSource> { VisualizerDataUseCase(playbackMusicDataSource.value) }
    /**
     * Called from two places: ImageCollabPreviewFragment's storeFactory and the
     * ImageCollabPreviewStore key in viewModelFactory, each building a new store per call.
     */
    private fun imageCollabPreviewStore(): ImageCollabPreviewStore = ImageCollabPreviewStore(visualizerDataSource.value)
    /**
     * One Dispatcher shared by every action creator and store built in the injectors below and by
     * errorHandlerDelegate; alongside it each screen's action creator and stores receive a TagId
     * derived from that fragment.
     */
    private val dispatcher = lazy<Dispatcher> { Dispatcher() }
    /**
     * Comes from the data-layer NetworkManager with the application, like nanaApiService, but as a
     * NanaApiServiceV2_1.
     */
    private val nanaApiServiceV21 = lazy<NanaApiServiceV2_1> { NetworkManager.getServiceV21(application) }
    /**
     * Combines both data-layer services; collaborators, sound feed info, recommended users,
     * applause, live music detail and repost all wrap this one instance.
     */
    private val postsDataSource = lazy<PostsDataSource> { PostsRepository(nanaApiService.value, nanaApiServiceV21.value) }
    private val collaboratorsApi = lazy<CollaboratorsApi> { CollaboratorsApiImpl(postsDataSource.value) }
    /**
     * Built on the shared dispatcher and shared by action creators, tip view models and the item
     * menu and point history fragments.
     */
    private val errorHandlerDelegate = lazy<ErrorHandlerDelegate> { ErrorHandlerDelegateImpl(dispatcher.value, resourceProvider.value) }
    /**
     * One FlurryAnalyticsTracker shared by many view models and by PremiumTicketShareReceiver.
     */
    private val flurryAnalyticsDelegate = lazy<FlurryAnalyticsDelegate> { FlurryAnalyticsTracker(resourceProvider.value, flurryTrackScreenEventUseCase.value, flurryTrackEventUseCase.value, userPreferences.value) }
    private val feedListener = lazy<FeedListener> { FeedListenerImpl() }
    /**
     * Combines both data-layer services; the three comment use cases built over it all go to
     * CommentActionCreator.
     */
    private val commentDataSource = lazy<CommentDataSource> { CommentsRepository(nanaApiService.value, nanaApiServiceV21.value) }
    private val displaySoundCommentsUseCase = lazy<DisplaySoundCommentsUseCase> { DisplaySoundCommentsUseCaseImpl(commentDataSource.value) }
    private val soundCommentRepository = lazy<SoundCommentRepository> { SoundCommentUseCase(commentDataSource.value) }
    private val deletePostCommentUseCase = lazy<DeletePostCommentUseCase> { DeletePostCommentUseCaseImpl(commentDataSource.value) }
    private val displaySoundFeedInfoUseCase = lazy<DisplaySoundFeedInfoUseCase> { DisplaySoundFeedInfoUseCaseImpl(postsDataSource.value) }
    /**
     * A second feed info source over postsDataSource, also handed to CommentActionCreator.
     */
    private val blobFeedFetcher = lazy<BlobFeedFetcher> { DisplaySoundFeedInfoBlobUseCaseNewImpl(postsDataSource.value) }
    private val campaignsDataSourceNew = lazy<CampaignsDataSourceNew> { CampaignsRepositoryNew(nanaApiService.value) }
    private val campaignsPopupsUseCase = lazy<CampaignsPopupsUseCase> { CampaignPopupsUseCase(campaignsDataSourceNew.value) }
    /**
     * The default FirebaseAuth instance, shared by TwitterLoginActivity and
     * FirstRunFragmentViewModel.
     */
    private val firebaseAuth = lazy<FirebaseAuth> { com.google.firebase.auth.FirebaseAuth.getInstance() }
    private val twitterSignInProvider = lazy<TwitterSignInProvider> { TwitterSignInProvider() }
    /**
     * Any view model here that takes a SchedulerProvider receives this one instance.
     */
    private val schedulerProvider = lazy<SchedulerProvider> { SchedulerProvider() }
    /**
     * A new CampaignPopupDialogViewModel per injection, assigned straight to the fragment's
     * viewModel field.
     */
    private fun campaignPopupDialogViewModel(): CampaignPopupDialogViewModel = CampaignPopupDialogViewModel(schedulerProvider.value, trackingUseCase.value)
    private val offerwallDataSource = lazy<OfferwallDataSource> { OfferwallRepository(nanaApiService.value) }
    /**
     * OfferwallViewModel is created per injection with the application and assigned directly, not
     * through viewModelFactory.
     */
    private fun offerwallViewModel(): OfferwallViewModel = OfferwallViewModel(application, offerwallDataSource.value)
    /**
     * SubscriptionPortalFragment gets a new PromotionPresenterImpl per injection over the shared
     * analytics delegate.
     */
    private fun promotionPresenter(): PromotionPresenter = PromotionPresenterImpl(flurryAnalyticsDelegate.value)
    private val communitySearchRepository = lazy<CommunitySearchRepository> { CommunitySearchRepositoryImpl() }
    /**
     * Built with the application per injection, like OfferwallViewModel.
     */
    private fun communitySearchResultViewModel(): CommunitySearchResultViewModel = CommunitySearchResultViewModel(application, communitySearchRepository.value)
    /**
     * Shared by the block, favorite and mute user lists, the sound reservation and set-list use
     * cases and DeleteAccountActionCreator.
     */
    private val myPageDataSource = lazy<MyPageDataSource> { MyPageRepository(nanaApiService.value, nanaApiServiceV21.value, userPreferences.value) }
    private val registerRegistrationIdUseCase = lazy<RegisterRegistrationIdUseCase> { RegisterRegistrationIdUseCaseImpl() }
    private val recommendUsersUseCase = lazy<RecommendUsersUseCase> { FirstRunRecommendUsersUseCase(postsDataSource.value) }
    /**
     * remoteConfigDataSource takes debugPreferences; usersDataSource below combines it with both
     * data-layer services.
     */
    private val remoteConfigDataSource = lazy<RemoteConfigDataSource> { RemoteConfigService(debugPreferences.value) }
    /**
     * usersDataSource is shared by follow, mute, favorite, live, party, support ad and broken
     * video encoder pieces and by LiveService.
     */
    private val usersDataSource = lazy<UsersDataSource> { UsersRepository(nanaApiService.value, nanaApiServiceV21.value, remoteConfigDataSource.value) }
    /**
     * Shared by the applause, member, follow, news, popular and search user lists, the gift and
     * first-run action creators and ProfilePresenter.
     */
    private val followUserUseCase = lazy<FollowUserUseCase> { FollowUserUseCaseImpl(nanaApiServiceV21.value, usersDataSource.value, appsFlyerAnalytics.value) }
    private val unfollowUserUseCase = lazy<UnfollowUserUseCase> { UnfollowUserUseCase(usersDataSource.value) }
    /**
     * Applause and un-applause use cases both take nanaApiServiceV21 and postsDataSource;
     * PlayerPresenter and FirstRunRecommendUsersActionCreator receive these same two objects.
     */
    private val applauseSoundUseCase = lazy<ApplauseSoundUseCase> { ApplauseSoundUseCaseImpl(nanaApiServiceV21.value, postsDataSource.value) }
    private val unApplauseSoundUseCase = lazy<UnApplauseSoundUseCase> { UnApplauseSoundUseCaseImpl(nanaApiServiceV21.value, postsDataSource.value) }
    /**
     * analyticsDataSource backs both the all-daily play count and best-check use cases.
     */
    private val analyticsDataSource = lazy<AnalyticsDataSource> { AnalyticsRepository(nanaApiService.value) }
    private val displayDailyPlayCountPostUseCase = lazy<DisplayDailyPlayCountPostUseCase> { DailyPlayCountRepository(nanaApiService.value) }
    /**
     * displayDailyPlayCountPostUseCase reaches AnalyzeSoundPresenter twice: on its own and inside
     * this use case.
     */
    private val displayAllDailyPlayCountUseCase = lazy<DisplayAllDailyPlayCountUseCase> { DisplayAllDailyPlayCountUseCase(analyticsDataSource.value, displayDailyPlayCountPostUseCase.value) }
    private val putAnalyticsPlayCountCheckBestUseCase = lazy<PutAnalyticsPlayCountCheckBestUseCase> { PlayCountCheckBestUseCase(analyticsDataSource.value) }
    /**
     * Typed Executable2 and built from PutPurchaseStatusUseCase; AnalyzeSoundPresenter is its
     * consumer here.
     */
    private val executable2 = lazy<Executable2> { PutPurchaseStatusUseCase(nanaApiService.value) }
    /**
     * Reads remoteConfigDataSource and is shared by analyze sound, news, popular search and
     * premium dialog.
     */
    private val getPremiumTrialMessageUseCase = lazy<GetPremiumTrialMessageUseCase> { GetPremiumTrialMessageUseCase(remoteConfigDataSource.value) }
    /**
     * Named presenter() because its type is AnalyzeSoundInterface.Presenter; presenter2() builds
     * the notice home one.
     */
    private fun presenter(): AnalyzeSoundInterface.Presenter = AnalyzeSoundPresenter(displayAllDailyPlayCountUseCase.value, displayDailyPlayCountPostUseCase.value, putAnalyticsPlayCountCheckBestUseCase.value, executable2.value, getPremiumTrialMessageUseCase.value, userPreferences.value)
    private val applauseUserListUseCase = lazy<ApplauseUserListUseCase> { ApplauseUserListUseCase(nanaApiService.value) }
    /**
     * followDataSource is shared with the member, follow, news, popular, Twitter-friend and search
     * user lists, the gift list action creator and ProfilePresenter.
     */
    private val followDataSource = lazy<FollowDataSource> { FollowRepositoryImpl(nanaApiServiceV21.value, usersDataSource.value) }
    /**
     * ApplausePresenter combines the paging use case with the follow use case and
     * followDataSource; ApplauseByUserListFragment gets a new presenter per injection.
     */
    private fun feedUserListPresenter(): FeedUserListPresenter = ApplausePresenter(applauseUserListUseCase.value, followUserUseCase.value, followDataSource.value)
    /**
     * A new ApplauseSoundListPresenter per injection: its API service is the shared one and its
     * PreventTap is new.
     */
    private fun applauseSoundListPresenterContract(): ApplauseSoundListPresenterContract = ApplauseSoundListPresenter(nanaApiService.value, preventTap())
    private val communityCategorySource = lazy<CommunityCategorySource> { CommunityCategoryFetcher(nanaApiService.value) }
    private fun communityCategoryListPresenter(): CommunityCategoryListPresenter = CommunityCategoryListPresenter(communityCategorySource.value)
    /**
     * Like several community pieces here, built with no constructor arguments but still held in a
     * lazy property, so one instance serves every screen that takes it.
     */
    private val createCommunityUseCase = lazy<CreateCommunityUseCase> { CreateCommunityUseCaseImpl() }
    private val displayCommunityCreateUseCase = lazy<DisplayCommunityCreateUseCase> { DisplayCommunityCreateUseCaseImpl() }
    private fun createCommunityPresenter(): CreateCommunityPresenter = CreateCommunityPresenter(createCommunityUseCase.value, displayCommunityCreateUseCase.value)
    private val communityDetailSource = lazy<CommunityDetailSource> { DisplayCommunityDetailUseCaseImpl() }
    private val pagedDataSource = lazy<PagedDataSource> { DisplayCommunityThreadUseCaseImpl() }
    private val postCommunityCommentRepository = lazy<PostCommunityCommentRepository> { PostCommentForCommunityUseCaseImpl() }
    private val membershipRepository = lazy<MembershipRepository> { CommunityLeaveRepository(nanaApiService.value) }
    private val deleteCommunityRepository = lazy<DeleteCommunityRepository> { DeleteCommunityUseCaseImpl() }
    private val joinCommunityRepository = lazy<JoinCommunityRepository> { CommunityJoinRepository(nanaApiService.value) }
    private val deleteCommentRepository = lazy<DeleteCommentRepository> { DeleteCommunityCommentUseCaseImpl() }
    /**
     * CommunityDetailPresenter takes twelve dependencies: the detail, thread, comment, membership,
     * delete and join sources plus postSource, blobSoundUseCase, campaignPopupSource, resources
     * and analytics.
     */
    private fun communityDetailContract(): CommunityDetailContract = CommunityDetailPresenter(communityDetailSource.value, pagedDataSource.value, postCommunityCommentRepository.value, membershipRepository.value, deleteCommunityRepository.value, joinCommunityRepository.value, deleteCommentRepository.value, postSource.value, blobSoundUseCase.value, campaignPopupSource.value, resourceProvider.value, appsFlyerAnalytics.value)
    private val displayCommunityEditUseCase = lazy<DisplayCommunityEditUseCase> { DisplayCommunityEditUseCaseImpl() }
    private val updateCommunityUseCase = lazy<UpdateCommunityUseCase> { UpdateCommunityUseCaseImpl() }
    private fun communityEditPresenter(): CommunityEditPresenter = EditCommunityPresenter(displayCommunityEditUseCase.value, updateCommunityUseCase.value)
    private val communityListRepository = lazy<CommunityListRepository> { DisplayCommunityListUseCaseImpl() }
    private fun communityListContractPresenter(): CommunityListContractPresenter = CommunityListPresenter(communityListRepository.value)
    private val memberListUseCase = lazy<MemberListUseCase> { MemberListUseCase(nanaApiService.value) }
    /**
     * MemberListPresenter shares the follow use case and followDataSource with the other user
     * lists.
     */
    private fun memberListPresenter(): MemberListPresenter = MemberListPresenter(memberListUseCase.value, followUserUseCase.value, followDataSource.value)
    private val communityRepository = lazy<CommunityRepository> { DisplayCommunityUserCommunityListUseCaseImpl() }
    /**
     * CommunityListPresenterImpl gets userPreferences and the user community repository; it is a
     * different class from the CommunityListPresenter that communityListContractPresenter builds.
     */
    private fun userCommunityListPresenter(): UserCommunityListPresenter = CommunityListPresenterImpl(userPreferences.value, communityRepository.value)
    /**
     * Typed UserDetailDomain and built from ValidateSnsTokenUseCase; the credential home presenter
     * and FirstRunFragmentViewModel share it.
     */
    private val userDetailDomain = lazy<UserDetailDomain> { ValidateSnsTokenUseCase(nanaApiService.value, setupPreferences.value) }
    private fun credentialHomePresenter(): CredentialHomePresenter = CredentialHomePresenter(userDetailDomain.value, setupPreferences.value)
    private val displayDescendantListUseCase = lazy<DisplayDescendantListUseCase> { DisplayDescendantListUseCaseImpl() }
    /**
     * DescendantPresenterImpl gets its own PreventTap.
     */
    private fun descendantPresenter(): DescendantPresenter = DescendantPresenterImpl(displayDescendantListUseCase.value, userPreferences.value, billingPreferences.value, preventTap())
    /**
     * newsContract builds a DiscoverPresenter, which DiscoverFragment receives.
     */
    private fun newsContract(): NewsContract = DiscoverPresenter(blobSoundUseCase.value, postSource.value, billingPreferences.value, flurryTrackScreenEventUseCase.value)
    private val followerRepository = lazy<FollowerRepository> { UserFollowersRemoteSource(nanaApiService.value) }
    private val followingRepository = lazy<FollowingRepository> { FollowingUsersRemoteSource(nanaApiService.value) }
    /**
     * UserRelationListPresenter takes both the followers and the following sources, so one
     * presenter type serves FollowAndFollowerListFragment.
     */
    private fun followListContractPresenter(): FollowListContractPresenter = UserRelationListPresenter(followerRepository.value, followingRepository.value, followUserUseCase.value, followDataSource.value)
    private val feedRepository = lazy<FeedRepository> { FeedRepository(nanaApiService.value) }
    /**
     * Shared by liveDataSource, both PartyChannelEntryRepository instances, and the channel list,
     * create channel and live latency settings view models.
     */
    private val latencyPreferences = lazy<LatencyPreferences> { LatencyPreferences.getInstance(application) }
    private val liveDataSource = lazy<LiveDataSource> { LiveRepository(nanaApiService.value, nanaApiServiceV21.value, latencyPreferences.value, debugPreferences.value) }
    private val campaignRepository = lazy<CampaignRepository> { CampaignImpressionRepository(nanaApiService.value) }
    private val supportAdDataSource = lazy<SupportAdDataSource> { SupportAdRepository(nanaApiService.value) }
    /**
     * Typed Executable4 and built from UsersFreeLiveCheck over usersDataSource.
     */
    private val executable4 = lazy<Executable4> { UsersFreeLiveCheck(usersDataSource.value) }
    private val supportAdIntervalUseCase = lazy<SupportAdIntervalUseCase> { FeedSupportAdIntervalUseCaseImpl(usersDataSource.value) }
    /**
     * FirebaseAnalytics.getInstance(application) read once and shared by friend feed, ranking,
     * live room, set list, share sheets and billing.
     */
    private val firebaseAnalytics = lazy<FirebaseAnalytics> { com.google.firebase.analytics.FirebaseAnalytics.getInstance(application) }
    /**
     * A new FriendFeedPresenter per injection with its own PreventTap; the same
     * supportAdDataSource object fills two of its parameters.
     */
    private fun friendFeedPresenterContract(): FriendFeedPresenterContract = FriendFeedPresenter(feedRepository.value, liveDataSource.value, campaignRepository.value, supportAdDataSource.value, executable4.value, supportAdDataSource.value, supportAdIntervalUseCase.value, flurryTrackEventUseCase.value, postSource.value, blobSoundUseCase.value, resourceProvider.value, firebaseAnalytics.value, userPreferences.value, billingPreferences.value, preventTap())
    private val genreListUseCase = lazy<GenreListUseCase> { GenreListLoader(nanaApiService.value) }
    /**
     * GenreListPresenterImpl gets recordPreferences so genre choice sits with the other record
     * settings.
     */
    private fun genreListPresenter(): GenreListPresenter = GenreListPresenterImpl(genreListUseCase.value, recordPreferences.value)
    private val soundListRepository = lazy<SoundListRepository> { SoundListRepository(nanaApiService.value) }
    /**
     * SoundListPagePresenter is built for HomeFeedFragment over the shared SoundListRepository.
     */
    private fun feedListPresenter(): FeedListPresenter = SoundListPagePresenter(soundListRepository.value)
    private fun homeFeedPresenter(): HomeFeedPresenter = HomeFeedPresenterImpl(userPreferences.value)
    /**
     * displayCountryListUseCase is shared by InputCountryPresenter and
     * SelectCountryListPresenterImpl.
     */
    private val displayCountryListUseCase = lazy<DisplayCountryListUseCase> { DisplayCountryListUseCase(nanaApiService.value) }
    /**
     * Typed TakeQuery and built from SignUpUseCaseImpl; InputCountryPresenter and
     * FirstRunInputProfileFragmentViewModel share it.
     */
    private val takeQuery = lazy<TakeQuery> { SignUpUseCaseImpl(nanaApiService.value, setupPreferences.value, userPreferences.value, shareTwitterPreferences.value) }
    private fun inputCountryPresenter(): InputCountryPresenter = InputCountryPresenter(displayCountryListUseCase.value, takeQuery.value, requestExecutor.value, setupPreferences.value, appsFlyerAnalytics.value, networkChecker.value, twitterCredentialStore.value)
    /**
     * Email and password input presenters take the raw API service and setupPreferences with no
     * use case between them.
     */
    private fun inputEmailPresenter(): InputEmailPresenter = InputEmailPresenterImpl(nanaApiService.value, setupPreferences.value)
    private fun inputPasswordPresenter(): InputPasswordPresenter = InputPasswordPresenterImpl(nanaApiService.value, setupPreferences.value)
    private val notificationRepository = lazy<NotificationRepository> { ScreenNameValidator(nanaApiService.value, setupPreferences.value) }
    private fun inputScreenNamePresenter(): InputScreenNamePresenter = InputScreenNamePresenterImpl(notificationRepository.value, setupPreferences.value)
    private val recommendationRepository = lazy<RecommendationRepository> { RecommendationRemoteSource(nanaApiService.value) }
    /**
     * addCollabLaterUseCase and removeCollabLaterUseCase are shared: the recommendation presenter
     * gets both, PlayerPresenter the add one, and the collab suggestion presenter the remove one.
     */
    private val addCollabLaterUseCase = lazy<AddCollabLaterUseCase> { AddCollabLaterUseCase(nanaApiService.value) }
    private val removeCollabLaterUseCase = lazy<RemoveCollabLaterUseCase> { RemoveCollabLaterUseCase(nanaApiService.value) }
    /**
     * Typed InstrumentalRecommendationView but builds a FeedDetailPresenter, which
     * InstrumentalRecommendationFragment holds as mPresenter.
     */
    private fun instrumentalRecommendationView(): InstrumentalRecommendationView = FeedDetailPresenter(recommendationRepository.value, addCollabLaterUseCase.value, removeCollabLaterUseCase.value, trackingUseCase.value)
    /**
     * Builds MusicKeyPresenter for MusicKeyListFragment.
     */
    private fun recordPresenter(): RecordPresenter = MusicKeyPresenter(recordPreferences.value, resourceProvider.value)
    private fun detailPresenter(): DetailPresenter = NewsDetailPresenter(postSource.value, blobSoundUseCase.value, billingPreferences.value)
    private val newsUseCase = lazy<NewsUseCase> { NewsUseCase(nanaApiService.value, userPreferences.value) }
    /**
     * NewsPresenter mixes follow handling, post playback sources and the premium trial message.
     */
    private fun newsPresenter(): NewsPresenter = NewsPresenter(newsUseCase.value, followUserUseCase.value, followDataSource.value, postSource.value, blobSoundUseCase.value, getPremiumTrialMessageUseCase.value)
    /**
     * NoticeHomePresenter takes no dependencies; NoticeHomeFragment gets a new one per injection.
     */
    private fun presenter2(): NoticeHomeInterface.Presenter = NoticeHomePresenter()
    private val pageLoader = lazy<PageLoader> { PlayHistoryLoader(nanaApiService.value) }
    private val deletePlayHistoryUseCase = lazy<DeletePlayHistoryUseCase> { DeletePlayHistoryUseCaseImpl() }
    /**
     * PlayHistoryPresenter gets its own PreventTap and the shared billing and user preferences.
     */
    private fun playHistoryPresenter(): PlayHistoryPresenter = PlayHistoryPresenter(pageLoader.value, deletePlayHistoryUseCase.value, userPreferences.value, billingPreferences.value, preventTap())
    /**
     * Shared by PlayerPresenter and PlaylistListPresenterImpl.
     */
    private val playlistCreateRepository = lazy<PlaylistCreateRepository> { PlaylistCreateRepository(nanaApiService.value) }
    private val displayPlayerSoundCommentsUseCase = lazy<DisplayPlayerSoundCommentsUseCase> { DisplayPlayerSoundCommentsUseCase(nanaApiService.value) }
    private val giftByUserDataSource = lazy<GiftByUserDataSource> { DisplayGiftByUserListRepository(nanaApiService.value) }
    /**
     * Wraps a DisplayGiftByUserListRepository and also takes the API service; PlayerPresenter and
     * GiftByUserListActionCreator share it.
     */
    private val giftByUserListUseCase = lazy<GiftByUserListUseCase> { GiftByUserListUseCaseImpl(giftByUserDataSource.value, nanaApiService.value) }
    private val displayApplauseByUserListUseCase = lazy<DisplayApplauseByUserListUseCase> { DisplayApplauseByUserListUseCase(nanaApiService.value) }
    private val deletePostUseCase = lazy<DeletePostUseCase> { DeletePostUseCase(nanaApiService.value) }
    private val deleteCollabLaterUseCase = lazy<DeleteCollabLaterUseCase> { DeleteCollabLaterUseCase(nanaApiService.value) }
    private val trackCollabLaterUseCase = lazy<TrackCollabLaterUseCase> { TrackCollabLaterUseCase(nanaApiService.value) }
    private val feedSoundDataSource = lazy<FeedSoundDataSource> { FeedSoundDataSource(nanaApiService.value) }
    private val postRepostUseCase = lazy<PostRepostUseCase> { PostRepostUseCase(nanaApiService.value) }
    private val playerPointMenusRequest = lazy<PlayerPointMenusRequest> { PlayerPointMenusRepository(nanaApiService.value) }
    /**
     * One holder given to PlayerRepository here and to MusicService by field.
     */
    private val playerManagerData = lazy<PlayerManagerData> { PlayerManagerData() }
    private val playerDataSource = lazy<PlayerDataSource> { PlayerRepository(nanaApiService.value, playerManagerData.value) }
    /**
     * playerLiveDataProvider and postPlayerGiftsUseCase both read through this playerDataSource.
     */
    private val playerLiveDataProvider = lazy<PlayerLiveDataProvider> { GetPlayerUseCaseImpl(playerDataSource.value) }
    /**
     * A new PlayerPresenter per PlayerFragment from twenty-four shared dependencies; through
     * playerLiveDataProvider, visualizerDataSource and movieUploadRepository it holds the same
     * holders MusicService and PostService use.
     */
    private fun playerPresenterContract(): PlayerPresenterContract = PlayerPresenter(playlistCreateRepository.value, displayPlayerSoundCommentsUseCase.value, giftByUserListUseCase.value, displayApplauseByUserListUseCase.value, applauseSoundUseCase.value, unApplauseSoundUseCase.value, deletePostUseCase.value, addCollabLaterUseCase.value, deleteCollabLaterUseCase.value, trackCollabLaterUseCase.value, postSource.value, feedSoundDataSource.value, campaignPopupSource.value, postRepostUseCase.value, userPreferences.value, recordPreferences.value, billingPreferences.value, flurryTrackScreenEventUseCase.value, flurryTrackEventUseCase.value, appsFlyerAnalytics.value, playerPointMenusRequest.value, visualizerDataSource.value, playerLiveDataProvider.value, movieUploadRepository.value)
    private fun imageViewerView(): ImageViewerView = ImageViewerViewImpl(postSource.value, blobSoundUseCase.value)
    private val imageConfig = lazy<ImageConfig> { ImageConfig(application.resources) }
    /**
     * ImageConfig is built from application.resources on first read and reaches screens through
     * PlaylistRepositoryImpl.
     */
    private val playlistRepository = lazy<PlaylistRepository> { PlaylistRepositoryImpl(nanaApiService.value, userPreferences.value, imageConfig.value) }
    private val updatePlaylistUseCase = lazy<UpdatePlaylistUseCase> { PlaylistRemoteSource(nanaApiService.value) }
    private val deletePlaylistUseCase = lazy<DeletePlaylistUseCase> { DeletePlaylistUseCaseImpl() }
    private fun playlistDetailPresenter(): PlaylistDetailPresenter = PlaylistDetailPresenterImpl(playlistRepository.value, updatePlaylistUseCase.value, deletePlaylistUseCase.value)
    private val legacyNanaApiServiceV21 = lazy<com.lorrevik.android.network.NanaApiServiceV2_1> { com.lorrevik.android.network.NetworkManager.getServiceV2_1() }
    /**
     * legacyNanaApiServiceV21's one consumer here is DisplayPlaylistUseCaseImpl, held as
     * recordingDataSource for the playlist list.
     */
    private val recordingDataSource = lazy<RecordingDataSource> { DisplayPlaylistUseCaseImpl(legacyNanaApiServiceV21.value) }
    private fun playlistListPresenter(): PlaylistListPresenter = PlaylistListPresenterImpl(recordingDataSource.value, playlistCreateRepository.value, userPreferences.value)
    private fun profileCaptionDetailPresenter(): ProfileCaptionDetailPresenter = ProfileCaptionDetailPresenter(postSource.value, blobSoundUseCase.value)
    private val userProfileRepository = lazy<UserProfileRepository> { UserProfileRepository(nanaApiService.value, userPreferences.value, appRunPreferences.value) }
    /**
     * blockRepository and unblockRepository use nanaApiServiceV21 and are shared by
     * ProfilePresenter and BlockUserListViewModel.
     */
    private val blockRepository = lazy<BlockRepository> { BlockRepository(nanaApiServiceV21.value) }
    private val unblockRepository = lazy<UnblockRepository> { UnblockRepository(nanaApiServiceV21.value) }
    /**
     * Constructed directly rather than through getInstance like the other preferences; the lazy
     * property still keeps one per component.
     */
    private val notificationPreferences = lazy<NotificationPreferences> { NotificationPreferences(application) }
    private val muteRepository = lazy<MuteRepository> { MuteRepository(usersDataSource.value) }
    private val unMuteUserUseCase = lazy<UnMuteUserUseCase> { UserMuteRepository(usersDataSource.value) }
    private val favoriteUserUseCase = lazy<FavoriteUserUseCase> { UserFavoriteRepository(usersDataSource.value) }
    private val unFavoriteUserUseCase = lazy<UnFavoriteUserUseCase> { UnFavoriteUserUseCase(usersDataSource.value) }
    /**
     * ProfilePresenter takes fourteen shared dependencies, covering follow, block, mute and
     * favorite actions and analytics.
     */
    private fun profileContract(): ProfileContract = ProfilePresenter(userProfileRepository.value, followUserUseCase.value, followDataSource.value, blockRepository.value, unblockRepository.value, flurryTrackEventUseCase.value, flurryTrackScreenEventUseCase.value, userPreferences.value, notificationPreferences.value, appsFlyerAnalytics.value, muteRepository.value, unMuteUserUseCase.value, favoriteUserUseCase.value, unFavoriteUserUseCase.value)
    /**
     * Typed AppContext and built from DisplaySearchFriendTwitterUseCase; RecommendedUsersPresenter
     * and TwitterFriendListPresenter share it.
     */
    private val appContext = lazy<AppContext> { DisplaySearchFriendTwitterUseCase(nanaApiService.value, userPreferences.value) }
    private val integerListResolver = lazy<IntegerListResolver> { BulkFollowUseCase(nanaApiService.value) }
    private fun providerResult(): ProviderResult = RecommendedUsersPresenter(appContext.value, integerListResolver.value, setupPreferences.value, flurryTrackEventUseCase.value)
    private val displaySearchSuggestUseCase = lazy<DisplaySearchSuggestUseCase> { DisplaySearchSuggestUseCaseImpl() }
    private val loadSearchSuggestListUseCase = lazy<LoadSearchSuggestListUseCase> { LoadSearchSuggestListUseCaseImpl() }
    private fun searchPresenter(): SearchPresenter = SearchPresenterImpl(displaySearchSuggestUseCase.value, loadSearchSuggestListUseCase.value)
    private val displaySearchFriendPopularUseCase = lazy<DisplaySearchFriendPopularUseCase> { DisplaySearchFriendPopularUseCase(nanaApiService.value) }
    private fun userListView(): UserListView = SearchFriendPopularPresenter(displaySearchFriendPopularUseCase.value, followUserUseCase.value, followDataSource.value)
    private fun searchFriendTwitterPresenter(): SearchFriendTwitterPresenter = TwitterFriendListPresenter(appContext.value, followUserUseCase.value, followDataSource.value, userPreferences.value)
    private val authProvider = lazy<AuthProvider> { SearchHistoryRepository(userPreferences.value) }
    /**
     * Three SearchRepositoryImpl objects are built from the same arguments and held as
     * searchRepositoryImpl, apiRepository and searchRepository; each screen depends on one of them
     * and all three share authProvider.
     */
    private val searchRepositoryImpl = lazy<SearchRepositoryImpl> { SearchRepositoryImpl(nanaApiService.value, authProvider.value) }
    private fun searchResultCaptionSoundPresenter(): SearchResultCaptionSoundPresenter = SearchResultCaptionPresenter(searchRepositoryImpl.value, flurryTrackScreenEventUseCase.value, userPreferences.value, billingPreferences.value, preventTap())
    private fun searchResultTabsPresenter(): SearchResultTabsPresenter = SearchTabPresenter(campaignPopupSource.value)
    private val apiRepository = lazy<ApiRepository> { SearchRepositoryImpl(nanaApiService.value, authProvider.value) }
    private fun searchResultInstrumentalSoundPresenter(): SearchResultInstrumentalSoundPresenter = InstrumentalSearchPresenter(apiRepository.value, flurryTrackScreenEventUseCase.value, userPreferences.value, billingPreferences.value, preventTap())
    /**
     * The third instance is the most shared: latest and popular search results, the live sound
     * search and sound reservation search results all hold it.
     */
    private val searchRepository = lazy<SearchRepository> { SearchRepositoryImpl(nanaApiService.value, authProvider.value) }
    private fun searchResultPresenter(): SearchResultPresenter = SearchResultLatestPresenter(searchRepository.value, flurryTrackScreenEventUseCase.value, userPreferences.value, billingPreferences.value, preventTap())
    /**
     * PopularSearchResultPresenter takes getPremiumTrialMessageUseCase where the latest and
     * instrumental presenters take billingPreferences.
     */
    private fun searchResultPopularSoundPresenter(): SearchResultPopularSoundPresenter = PopularSearchResultPresenter(searchRepository.value, flurryTrackScreenEventUseCase.value, getPremiumTrialMessageUseCase.value, userPreferences.value, preventTap())
    private val searchUsersUseCase = lazy<SearchUsersUseCase> { SearchUsersUseCaseImpl() }
    private fun searchResultUserPresenter(): SearchResultUserPresenter = SearchUserPresenter(searchUsersUseCase.value, followUserUseCase.value, followDataSource.value, flurryTrackScreenEventUseCase.value)
    /**
     * These social connection use cases run on the legacy service; settings and the social
     * settings presenter share the display and post ones.
     */
    private val displaySocialConnectionUseCase = lazy<DisplaySocialConnectionUseCase> { DisplaySocialConnectionUseCaseImpl(legacyNanaApiService.value) }
    private val deleteFacebookConnectionUseCase = lazy<DeleteFacebookConnectionUseCase> { DeleteFacebookConnectionUseCaseImpl(legacyNanaApiService.value) }
    private val deleteTwitterConnectionUseCase = lazy<DeleteTwitterConnectionUseCase> { DeleteTwitterConnectionUseCaseImpl(legacyNanaApiService.value) }
    private val postFacebookConnectionUseCase = lazy<PostFacebookConnectionUseCase> { PostFacebookConnectionUseCaseImpl(application, legacyNanaApiService.value) }
    private val postTwitterConnectionUseCase = lazy<PostTwitterConnectionUseCase> { PostTwitterConnectionUseCaseImpl(legacyNanaApiService.value) }
    private val downloadPermissionDataSource = lazy<DownloadPermissionDataSource> { DownloadPermissionRepository(nanaApiService.value) }
    /**
     * SettingsPresenterImpl gets eleven dependencies including logout and download permission.
     */
    private fun settingsPresenter(): SettingsPresenter = SettingsPresenterImpl(displaySocialConnectionUseCase.value, deleteFacebookConnectionUseCase.value, deleteTwitterConnectionUseCase.value, postFacebookConnectionUseCase.value, postTwitterConnectionUseCase.value, logoutUseCase.value, userPreferences.value, shareTwitterPreferences.value, networkChecker.value, twitterCredentialStore.value, downloadPermissionDataSource.value)
    /**
     * SoundListPresenterImpl takes the raw API service and a new PreventTap.
     */
    private fun soundListPresenter(): SoundListPresenter = SoundListPresenterImpl(nanaApiService.value, preventTap())
    private val getSuggestCollabLaterUseCase = lazy<GetSuggestCollabLaterUseCase> { GetSuggestCollabLaterUseCase(nanaApiService.value, nanaApiServiceV21.value) }
    private fun suggestCollabPresenter(): SuggestCollabPresenter = SuggestCollabLaterPresenter(getSuggestCollabLaterUseCase.value, removeCollabLaterUseCase.value, trackingUseCase.value)
    /**
     * RankingViewModel is built with the application and assigned to RankingFragment, not
     * requested through viewModelFactory.
     */
    private fun rankingViewModel(): RankingViewModel = RankingViewModel(application, userPreferences.value, postSource.value, firebaseAnalytics.value)
    /**
     * Functions rather than lazy properties: each call wraps the shared realtimeDatabaseDataSource
     * in a new repository, so the candidate list, live room, set list and add-set-list view models
     * each hold their own.
     */
    private fun liveCandidateDatabaseDataSource(): LiveCandidateDatabaseDataSource = LiveCandidateDatabaseRepository(realtimeDatabaseDataSource.value)
    private fun liveNotificationDatabaseDataSource(): LiveNotificationDatabaseDataSource = LiveNotificationDatabaseRepository(realtimeDatabaseDataSource.value)
    /**
     * The candidate list view model gets fresh candidate and notification repositories and the
     * shared liveDataSource.
     */
    private fun liveCandidateListViewModel(): LiveCandidateListViewModel = LiveCandidateListViewModel(resourceProvider.value, liveCandidateDatabaseDataSource(), liveNotificationDatabaseDataSource(), liveDataSource.value, userPreferences.value)
    private fun userDetailFragmentViewModel(): UserDetailFragmentViewModel = UserDetailFragmentViewModel(resourceProvider.value, liveDataSource.value, userPreferences.value, preventTap())
    private val liveApplauseDataSource = lazy<LiveApplauseDataSource> { LiveApplauseRepository(nanaApiServiceV21.value) }
    private val liveCollaborationLaterDataSource = lazy<LiveCollaborationLaterDataSource> { LiveCollaborationLaterRepository(nanaApiService.value) }
    /**
     * The music detail sheet combines live, posts, live applause and collab-later sources with its
     * own PreventTap.
     */
    private fun musicDetailBottomSheetViewModel(): MusicDetailBottomSheetViewModel = MusicDetailBottomSheetViewModel(liveDataSource.value, postsDataSource.value, liveApplauseDataSource.value, liveCollaborationLaterDataSource.value, preventTap(), resourceProvider.value)
    /**
     * Shared by LiveRoomActivity, LiveSetListActivity, AddLiveSetListActivity and LiveService, so
     * they all hold the same object.
     */
    private val liveFinishManager = lazy<LiveFinishManager> { LiveFinishManager() }
    private val liveSetListDatabaseDataSource = lazy<LiveSetListDatabaseDataSource> { LiveSetListDatabaseRepository(realtimeDatabaseDataSource.value) }
    /**
     * One RtcEngineWrapperImpl for the component, shared by setListController, LiveRoomViewModel
     * and LiveVolumeControllerView.
     */
    private val rtcEngineWrapper = lazy<RtcEngineWrapper> { RtcEngineWrapperImpl(application) }
    /**
     * LiveRoomActivity and LiveService receive this as liveSetListManager, LiveSetListViewModel by
     * constructor.
     */
    private val setListController = lazy<SetListController> { SetListControllerImpl(liveSetListDatabaseDataSource.value, rtcEngineWrapper.value) }
    /**
     * Shared by LiveRoomActivity and LiveService.
     */
    private val liveRenewTokenFailedManager = lazy<LiveRenewTokenFailedManager> { LiveRenewTokenFailedManager() }
    private val liveBroadcasterDatabaseDataSource = lazy<LiveBroadcasterDatabaseDataSource> { LiveBroadcasterDatabaseRepository(realtimeDatabaseDataSource.value) }
    private val liveMetaDatabaseDataSource = lazy<LiveMetaDatabaseDataSource> { LiveMetaDatabaseRepository(realtimeDatabaseDataSource.value) }
    private val liveCommentDatabaseDataSource = lazy<LiveCommentDatabaseDataSource> { LiveCommentDatabaseRepository(realtimeDatabaseDataSource.value) }
    private val timeTicker = lazy<TimeTicker> { LiveTimeTicker(resourceProvider.value) }
    /**
     * A new LiveRoomViewModel per LiveRoomActivity from fourteen dependencies; two are fresh
     * candidate and notification repositories and one a new PreventTap.
     */
    private fun liveRoomViewModel(): LiveRoomViewModel = LiveRoomViewModel(resourceProvider.value, liveBroadcasterDatabaseDataSource.value, liveMetaDatabaseDataSource.value, liveCommentDatabaseDataSource.value, liveCandidateDatabaseDataSource(), liveNotificationDatabaseDataSource(), liveSetListDatabaseDataSource.value, liveDataSource.value, rtcEngineWrapper.value, userPreferences.value, timeTicker.value, flurryAnalyticsDelegate.value, firebaseAnalytics.value, preventTap())
    /**
     * Given only to LiveService.
     */
    private val liveKeepAliveTimer = lazy<LiveKeepAliveTimer> { LiveKeepAliveTimer() }
    /**
     * The set list view model shares setListController with the live room and LiveService.
     */
    private fun liveSetListViewModel(): LiveSetListViewModel = LiveSetListViewModel(resourceProvider.value, liveSetListDatabaseDataSource.value, liveNotificationDatabaseDataSource(), liveDataSource.value, setListController.value, flurryAnalyticsDelegate.value, firebaseAnalytics.value, preventTap())
    private fun addLiveSetListViewModel(): AddLiveSetListViewModel = AddLiveSetListViewModel(liveNotificationDatabaseDataSource())
    /**
     * SearchSoundViewModel reuses the search suggest use cases and the shared searchRepository.
     */
    private fun searchSoundViewModel(): SearchSoundViewModel = SearchSoundViewModel(displaySearchSuggestUseCase.value, loadSearchSuggestListUseCase.value, searchRepository.value, liveDataSource.value)
    /**
     * The playlist and recently posted use cases read myPageDataSource and are shared between the
     * live set list pickers and the sound reservation screens.
     */
    private val displaySoundReservationPlaylistUseCase = lazy<DisplaySoundReservationPlaylistUseCase> { DisplaySoundReservationPlaylistUseCase(myPageDataSource.value) }
    private fun addLiveSetListPlayListViewModel(): AddLiveSetListPlayListViewModel = AddLiveSetListPlayListViewModel(displaySoundReservationPlaylistUseCase.value, liveDataSource.value)
    private val displaySoundReservationRecentlyPostedListUseCase = lazy<DisplaySoundReservationRecentlyPostedListUseCase> { DisplaySoundReservationRecentlyPostedListUseCase(myPageDataSource.value) }
    private fun addLiveSetListRecentlyPostViewModel(): AddLiveSetListRecentlyPostViewModel = AddLiveSetListRecentlyPostViewModel(displaySoundReservationRecentlyPostedListUseCase.value, liveDataSource.value)
    /**
     * The system AudioManager, looked up once and shared by the latency calculation and live
     * latency settings view models.
     */
    private val audioManager = lazy<AudioManager> { application.getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager }
    private val listenerRegistrar = lazy<ListenerRegistrar> { HeadsetIntentReceiverImpl(application) }
    private val bluetoothProfileReceiver = lazy<BluetoothProfileReceiver> { BluetoothProfileReceiver(application) }
    /**
     * The latency dialog's view model gets the headset and Bluetooth receivers plus a new
     * PreventTap.
     */
    private fun calculateLatencyViewModel(): CalculateLatencyViewModel = CalculateLatencyViewModel(resourceProvider.value, audioManager.value, listenerRegistrar.value, bluetoothProfileReceiver.value, preventTap())
    private val registerEmailUseCase = lazy<RegisterEmailUseCase> { RegisterEmailUseCaseImpl(legacyNanaApiService.value) }
    /**
     * RegisterEmailViewModel is built per injection and assigned directly.
     */
    private fun registerEmailViewModel(): RegisterEmailViewModel = RegisterEmailViewModel(application, schedulerProvider.value, registerEmailUseCase.value, flurryTrackScreenEventUseCase.value)
    private val repostUseCase = lazy<RepostUseCase> { RepostUseCase(postsDataSource.value) }
    /**
     * EditRepostViewModel is built per injection and assigned directly.
     */
    private fun editRepostViewModel(): EditRepostViewModel = EditRepostViewModel(application, schedulerProvider.value, repostUseCase.value, flurryTrackScreenEventUseCase.value, flurryTrackEventUseCase.value)
    private val resetPasswordUseCase = lazy<ResetPasswordUseCase> { ResetPasswordUseCaseImpl(legacyNanaApiService.value) }
    private fun resetPasswordPresenter(): ResetPasswordPresenter = ResetPasswordPresenterImpl(resetPasswordUseCase.value)
    /**
     * resetPasswordUseCase is shared by ResetPasswordPresenterImpl and
     * FirstRunResetPasswordFragmentViewModel; ResetPasswordFragment gets a new presenter inside a
     * new view model each injection.
     */
    private fun resetPasswordViewModel(): ResetPasswordViewModel = ResetPasswordViewModel(application, resetPasswordPresenter())
    private fun selectCountryListPresenter(): SelectCountryListPresenter = SelectCountryListPresenterImpl(displayCountryListUseCase.value)
    private val postContentDataSource = lazy<PostContentDataSource> { PostContentRepository(nanaApiService.value) }
    /**
     * postMovieCollabUseCase reaches PostService by field.
     */
    private val postMovieCollabUseCase = lazy<PostMovieCollabUseCase> { PostMovieCollabUseCase(postContentDataSource.value) }
    private val displayGiftSupporterUserListUseCase = lazy<DisplayGiftSupporterUserListUseCase> { DisplayGiftSupporterUserListUseCaseImpl(nanaApiService.value) }
    private val displaySocialIntegrationUseCase = lazy<DisplaySocialIntegrationUseCase> { DisplaySocialIntegrationUseCaseImpl() }
    private val changeFacebookPublicStatusUseCase = lazy<ChangeFacebookPublicStatusUseCase> { ChangeFacebookPublicStatusUseCaseImpl() }
    private val changeTwitterPublicStatusUseCase = lazy<ChangeTwitterPublicStatusUseCase> { ChangeTwitterPublicStatusUseCaseImpl() }
    private fun facebookLoginHandler(): FacebookLoginHandler = SocialSettingsPresenter(displaySocialIntegrationUseCase.value, displaySocialConnectionUseCase.value, changeFacebookPublicStatusUseCase.value, changeTwitterPublicStatusUseCase.value, postTwitterConnectionUseCase.value, postFacebookConnectionUseCase.value, flurryTrackScreenEventUseCase.value, flurryTrackEventUseCase.value, resourceProvider.value)
    /**
     * SocialSettingsPresenter, typed FacebookLoginHandler, is wrapped in a new
     * SwitchSocialPublicStatusViewModel per fragment injection.
     */
    private fun switchSocialPublicStatusViewModel(): SwitchSocialPublicStatusViewModel = SwitchSocialPublicStatusViewModel(application, facebookLoginHandler())
    private val takeListUseCase = lazy<TakeListUseCase> { TakeListUseCaseImpl(takeDataSource.value) }
    /**
     * Combines the takeDataSource-based list use case with the separately built
     * deleteTakeListUseCase.
     */
    private fun takeListViewModel(): TakeListViewModel = TakeListViewModel(schedulerProvider.value, takeListUseCase.value, deleteTakeListUseCase.value, flurryTrackScreenEventUseCase.value)
    private fun backgroundPlayAlertBottomSheetDialogViewModel(): BackgroundPlayAlertBottomSheetDialogViewModel = BackgroundPlayAlertBottomSheetDialogViewModel(flurryAnalyticsDelegate.value)
    private val userListSource = lazy<UserListSource> { BlockUserRepository(myPageDataSource.value) }
    /**
     * A function, so each list view model that takes one (block, favorite, mute, point history,
     * tip history, user sound list) gets its own EndlessScrollStateHolder.
     */
    private fun endlessScrollDelegate(): EndlessScrollDelegate = unnamed.EndlessScrollStateHolder()
    private fun blockUserListViewModel(): BlockUserListViewModel = BlockUserListViewModel(application, schedulerProvider.value, resourceProvider.value, userListSource.value, blockRepository.value, unblockRepository.value, endlessScrollDelegate(), flurryAnalyticsDelegate.value)
    private val preventSendPurchaseToken = lazy<PreventSendPurchaseToken> { PreventSendPurchaseToken() }
    private val billingClientService = lazy<BillingClientService> { BillingClientServiceImpl(application) }
    private val localBillingDatabase = lazy<LocalBillingDatabase> { LocalBillingDatabase.getInstance(application) }
    /**
     * Combines the billing client, the API, the local billing database, three preference objects,
     * flurryDataSource and FirebaseAnalytics.
     */
    private val billingDataSource = lazy<BillingDataSource> { BillingRepository(application, billingClientService.value, nanaApiService.value, flurryDataSource.value, localBillingDatabase.value, userPreferences.value, billingPreferences.value, debugPreferences.value, firebaseAnalytics.value) }
    /**
     * BillingViewModel gets billingDataSource and the shared preventSendPurchaseToken.
     */
    private fun billingViewModel(): BillingViewModel = BillingViewModel(preventSendPurchaseToken.value, billingDataSource.value)
    private fun permissionDialogViewModel(): PermissionDialogViewModel = PermissionDialogViewModel(resourceProvider.value, preventTap(), flurryAnalyticsDelegate.value)
    private val pointBonusDataSource = lazy<PointBonusDataSource> { PointBonusRepository(nanaApiService.value) }
    private fun pointBonusViewModel(): PointBonusViewModel = PointBonusViewModel(pointBonusDataSource.value)
    private fun premiumDialogViewModel(): PremiumDialogViewModel = PremiumDialogViewModel(getPremiumTrialMessageUseCase.value, resourceProvider.value, preventTap(), flurryAnalyticsDelegate.value)
    private val purchaseDataSource = lazy<PurchaseDataSource> { PurchaseRepository(nanaApiService.value) }
    /**
     * premiumTicketRepository and postPremiumTicketUseCase both wrap purchaseDataSource.
     */
    private val premiumTicketRepository = lazy<PremiumTicketRepository> { DisplayPremiumTicketUseCaseImpl(purchaseDataSource.value) }
    private val postPremiumTicketUseCase = lazy<PostPremiumTicketUseCase> { PostPremiumTicketUseCase(purchaseDataSource.value) }
    private fun premiumTicketViewModel(): PremiumTicketViewModel = PremiumTicketViewModel(resourceProvider.value, userPreferences.value, premiumTicketRepository.value, postPremiumTicketUseCase.value, flurryAnalyticsDelegate.value)
    private fun subscriptionPortalViewModel(): SubscriptionPortalViewModel = SubscriptionPortalViewModel(flurryAnalyticsDelegate.value)
    private val userListDataSource = lazy<UserListDataSource> { FavoriteUserRepository(myPageDataSource.value) }
    /**
     * Same shape as the block and mute list view models, over the favorite user repository.
     */
    private fun favoriteUserListViewModel(): FavoriteUserListViewModel = FavoriteUserListViewModel(application, schedulerProvider.value, resourceProvider.value, userListDataSource.value, favoriteUserUseCase.value, unFavoriteUserUseCase.value, endlessScrollDelegate(), flurryAnalyticsDelegate.value)
    private fun firstRunBottomSheetViewModel(): FirstRunBottomSheetViewModel = FirstRunBottomSheetViewModel()
    /**
     * FirstRunFragmentViewModel shares the SNS token check, device registration and FirebaseAuth
     * with other screens.
     */
    private fun firstRunFragmentViewModel(): FirstRunFragmentViewModel = FirstRunFragmentViewModel(userDetailDomain.value, registerDeviceIdUseCase.value, setupPreferences.value, resourceProvider.value, firebaseAuth.value)
    private val nameLookup = lazy<NameLookup> { ScreenNameRepository(nanaApiService.value, setupPreferences.value) }
    private val pictureUploader = lazy<PictureUploader> { MyPagePictureUploader(nanaApiService.value) }
    /**
     * The first-run profile input view model combines screen name lookup, sign-up, picture upload
     * and requestExecutor.
     */
    private fun firstRunInputProfileFragmentViewModel(): FirstRunInputProfileFragmentViewModel = FirstRunInputProfileFragmentViewModel(nameLookup.value, takeQuery.value, pictureUploader.value, appsFlyerAnalytics.value, requestExecutor.value, setupPreferences.value, resourceProvider.value, flurryAnalyticsDelegate.value)
    /**
     * A second UpdateShortcutUseCaseImpl, separate from requestExecutor;
     * FirstRunLoginFragmentViewModel receives this one.
     */
    private val updateShortcutUseCase = lazy<UpdateShortcutUseCase> { UpdateShortcutUseCaseImpl(application) }
    private fun firstRunLoginFragmentViewModel(): FirstRunLoginFragmentViewModel = FirstRunLoginFragmentViewModel(setupPreferences.value, userPreferences.value, loginUseCase.value, updateShortcutUseCase.value, logoutUseCase.value, networkChecker.value, resourceProvider.value, twitterCredentialStore.value)
    private fun firstRunResetPasswordFragmentViewModel(): FirstRunResetPasswordFragmentViewModel = FirstRunResetPasswordFragmentViewModel(application, resetPasswordUseCase.value)
    private fun firstRunSelectRegistrationFragmentViewModel(): FirstRunSelectRegistrationFragmentViewModel = FirstRunSelectRegistrationFragmentViewModel(setupPreferences.value, flurryAnalyticsDelegate.value)
    private val sessionRepository = lazy<SessionRepository> { ValidateInvitationCodeUseCaseImpl(nanaApiService.value, resourceProvider.value, setupPreferences.value) }
    /**
     * InputInvitationCodeViewModel gets its own PreventTap and the shared invitation code check.
     */
    private fun inputInvitationCodeViewModel(): InputInvitationCodeViewModel = InputInvitationCodeViewModel(resourceProvider.value, sessionRepository.value, setupPreferences.value, preventTap(), flurryAnalyticsDelegate.value)
    private fun createLiveRoomViewModel(): CreateLiveRoomViewModel = CreateLiveRoomViewModel(application, resourceProvider.value, shareTwitterPreferences.value, userPreferences.value, networkChecker.value, preventTap(), liveDataSource.value, flurryAnalyticsDelegate.value)
    /**
     * Joins the main API service and realtimeDatabaseDataSource; the many party use cases below
     * each wrap this one instance.
     */
    private val partyDataSource = lazy<PartyDataSource> { PartyRepository(nanaApiService.value, realtimeDatabaseDataSource.value) }
    /**
     * postPartyUtadamaUseCase and postPartyGiftsUseCase are shared by the live item menu and party
     * item menu view models.
     */
    private val postPartyUtadamaUseCase = lazy<PostPartyUtadamaUseCase> { PostPartyUtadamaUseCase(partyDataSource.value) }
    private val postPartyGiftsUseCase = lazy<PostPartyGiftsUseCase> { PostPartyGiftsUseCase(partyDataSource.value) }
    private fun liveItemMenuViewModel(): LiveItemMenuViewModel = LiveItemMenuViewModel(resourceProvider.value, schedulerProvider.value, postPartyUtadamaUseCase.value, postPartyGiftsUseCase.value, liveDataSource.value, flurryAnalyticsDelegate.value, preventTap())
    private fun shareLiveBottomSheetDialogViewModel(): ShareLiveBottomSheetDialogViewModel = ShareLiveBottomSheetDialogViewModel(networkChecker.value, resourceProvider.value, flurryAnalyticsDelegate.value, firebaseAnalytics.value)
    private fun utadamaStockListViewModel(): UtadamaStockListViewModel = UtadamaStockListViewModel(resourceProvider.value, flurryAnalyticsDelegate.value)
    private fun searchDisplayManagerViewModel(): SearchDisplayManagerViewModel = SearchDisplayManagerViewModel()
    private val muteUserSource = lazy<MuteUserSource> { MuteUserRepository(myPageDataSource.value) }
    private fun muteUserListViewModel(): MuteUserListViewModel = MuteUserListViewModel(application, schedulerProvider.value, resourceProvider.value, muteUserSource.value, muteRepository.value, unMuteUserUseCase.value, endlessScrollDelegate(), flurryAnalyticsDelegate.value)
    private fun newsHomeViewModel(): NewsHomeViewModel = NewsHomeViewModel(application, userPreferences.value, flurryTrackScreenEventUseCase.value)
    private val newsFilterDataSource = lazy<NewsFilterDataSource> { NewsFilterRepository(nanaApiService.value) }
    private val newsFilterListSource = lazy<NewsFilterListSource> { NewsFilterListFetcher(newsFilterDataSource.value) }
    private val putNewsFilterUseCase = lazy<PutNewsFilterUseCase> { PutNewsFilterUseCase(nanaApiService.value) }
    private fun newsFilterViewModel(): NewsFilterViewModel = NewsFilterViewModel(application, schedulerProvider.value, newsFilterListSource.value, putNewsFilterUseCase.value)
    /**
     * Most lazy properties from here to cacheStore exist to feed PublishRtmpViewModel; each wraps
     * the shared partyDataSource except those taking usersDataSource, resourceProvider or nothing.
     */
    private val deleteChannelUseCase = lazy<DeleteChannelUseCase> { PartyChannelRepository(partyDataSource.value) }
    private val leaveChannelUseCase = lazy<LeaveChannelUseCase> { PartyChannelMembersRepository(partyDataSource.value) }
    private val reserveSoundUseCase = lazy<ReserveSoundUseCase> { PartyReservationRepository(partyDataSource.value) }
    private val reservationRemover = lazy<ReservationRemover> { PartyReservationDataRemover(partyDataSource.value) }
    private val moveToMicrophoneUseCase = lazy<MoveToMicrophoneUseCase> { MoveToMicrophoneUseCase(partyDataSource.value) }
    private val partyChannelRepository3 = lazy<PartyChannelRepository3> { PartyChannelRepositoryImpl(partyDataSource.value) }
    private val channelDataSource = lazy<ChannelDataSource> { PartyChannelKeepAliveRepository(partyDataSource.value) }
    private val channelCommentSender = lazy<ChannelCommentSender> { PartyCommentSender(partyDataSource.value) }
    private val reservationProvider = lazy<ReservationProvider> { PartyReservationPlayer(partyDataSource.value) }
    private val liveUserDataSource = lazy<LiveUserDataSource> { LiveUserRepository(resourceProvider.value, partyDataSource.value) }
    private val blockUserUseCase = lazy<BlockUserUseCase> { BlockUserUseCaseImpl() }
    private val loadSystemMessageUseCase = lazy<LoadSystemMessageUseCase> { PartySystemMessageRepository(partyDataSource.value) }
    private val displayMessageUseCase = lazy<DisplayMessageUseCase> { PartyCommentSource(partyDataSource.value) }
    private val loadChannelsUseCase = lazy<LoadChannelsUseCase> { LoadChannelsUseCase(partyDataSource.value) }
    private val loadReservationUseCase = lazy<LoadReservationUseCase> { ReservationRepositoryImpl(partyDataSource.value) }
    private val fileDownloadStarter = lazy<FileDownloadStarter> { PartyDownloader(partyDataSource.value) }
    private val loadStreamUseCase = lazy<LoadStreamUseCase> { PartyStreamRepositoryImpl(partyDataSource.value) }
    private val displayTotalMemberCountUseCase = lazy<DisplayTotalMemberCountUseCase> { DisplayTotalMemberCountUseCase(partyDataSource.value) }
    private val displayMuteStatusUseCase = lazy<DisplayMuteStatusUseCase> { DisplayMuteStatusUseCase(partyDataSource.value) }
    private val displayBackgroundImageUseCase = lazy<DisplayBackgroundImageUseCase> { PartyRepositoryImpl(partyDataSource.value) }
    private val getBrokenVideoEncoderModelUseCase = lazy<GetBrokenVideoEncoderModelUseCase> { GetBrokenVideoEncoderModelUseCase(usersDataSource.value) }
    private val muteUseCase = lazy<MuteUseCase> { MuteUseCase(partyDataSource.value) }
    private val unmuteUseCase = lazy<UnmuteUseCase> { UnmuteUseCase(partyDataSource.value) }
    private val displayUtadamaCountUseCase = lazy<DisplayUtadamaCountUseCase> { DisplayUtadamaCountUseCase(partyDataSource.value) }
    private val partyPointMenuRepository = lazy<PartyPointMenuRepository> { PartyPointMenuRepositoryImpl(partyDataSource.value) }
    private val displayPartyUtadamasUseCase = lazy<DisplayPartyUtadamasUseCase> { DisplayPartyUtadamasUseCase(partyDataSource.value) }
    private val giftPointsSource = lazy<GiftPointsSource> { PartyGiftPoints(partyDataSource.value) }
    private val playerControl = lazy<PlayerControl> { LivePublishingTimer(resourceProvider.value) }
    /**
     * A lazy singleton, so each new PublishRtmpViewModel receives the same MemoryCacheStore as the
     * one before it.
     */
    private val cacheStore = lazy<CacheStore> { MemoryCacheStore() }
    /**
     * A new PublishRtmpViewModel from thirty-five arguments each time viewModelFactory is asked
     * for one; all but the PreventTap are shared.
     */
    private fun publishRtmpViewModel(): PublishRtmpViewModel = PublishRtmpViewModel(application, schedulerProvider.value, resourceProvider.value, deleteChannelUseCase.value, leaveChannelUseCase.value, reserveSoundUseCase.value, reservationRemover.value, moveToMicrophoneUseCase.value, partyChannelRepository3.value, channelDataSource.value, channelCommentSender.value, reservationProvider.value, liveUserDataSource.value, blockUserUseCase.value, loadSystemMessageUseCase.value, displayMessageUseCase.value, loadChannelsUseCase.value, loadReservationUseCase.value, fileDownloadStarter.value, loadStreamUseCase.value, displayTotalMemberCountUseCase.value, displayMuteStatusUseCase.value, displayBackgroundImageUseCase.value, getBrokenVideoEncoderModelUseCase.value, muteUseCase.value, unmuteUseCase.value, displayUtadamaCountUseCase.value, partyPointMenuRepository.value, displayPartyUtadamasUseCase.value, giftPointsSource.value, userPreferences.value, playerControl.value, cacheStore.value, preventTap(), flurryAnalyticsDelegate.value)
    private fun captionViewModel(): CaptionViewModel = CaptionViewModel(flurryAnalyticsDelegate.value)
    private fun captionDialogViewModel(): CaptionDialogViewModel = CaptionDialogViewModel(flurryAnalyticsDelegate.value)
    private val channelListSource = lazy<ChannelListSource> { PartyChannelListRepository(partyDataSource.value) }
    /**
     * latencySource and postLatencyUseCase are shared by the channel list and create channel view
     * models.
     */
    private val latencySource = lazy<LatencySource> { PartyLatencyRepository(partyDataSource.value) }
    private val getOpenFreePartyUseCase = lazy<GetOpenFreePartyUseCase> { GetOpenFreePartyUseCase(usersDataSource.value) }
    private val postLatencyUseCase = lazy<PostLatencyUseCase> { PostLatencyUseCase(partyDataSource.value) }
    private val enterChannelRepository = lazy<EnterChannelRepository> { PartyChannelEntryRepository(partyDataSource.value, latencyPreferences.value, debugPreferences.value) }
    private fun channelListViewModel(): ChannelListViewModel = ChannelListViewModel(application, resourceProvider.value, schedulerProvider.value, latencyPreferences.value, debugPreferences.value, channelListSource.value, latencySource.value, getOpenFreePartyUseCase.value, postLatencyUseCase.value, enterChannelRepository.value, userPreferences.value, flurryTrackEventUseCase.value, flurryTrackScreenEventUseCase.value)
    /**
     * A second PartyChannelEntryRepository with the same arguments as enterChannelRepository; the
     * channel list uses that one and channel creation this one.
     */
    private val createChannelUseCase = lazy<CreateChannelUseCase> { PartyChannelEntryRepository(partyDataSource.value, latencyPreferences.value, debugPreferences.value) }
    private val uploadBackgroundImageUseCase = lazy<UploadBackgroundImageUseCase> { UploadBackgroundImageUseCase(nanaApiService.value) }
    /**
     * CreateChannelViewModel takes fourteen arguments, including background image upload and a new
     * PreventTap.
     */
    private fun createChannelViewModel(): CreateChannelViewModel = CreateChannelViewModel(application, resourceProvider.value, schedulerProvider.value, latencyPreferences.value, debugPreferences.value, latencySource.value, postLatencyUseCase.value, createChannelUseCase.value, uploadBackgroundImageUseCase.value, shareTwitterPreferences.value, userPreferences.value, networkChecker.value, preventTap(), flurryTrackScreenEventUseCase.value)
    private fun itemMenuViewModel(): ItemMenuViewModel = ItemMenuViewModel(resourceProvider.value, schedulerProvider.value, postPartyUtadamaUseCase.value, postPartyGiftsUseCase.value, flurryAnalyticsDelegate.value, preventTap())
    private fun latencyGraphViewModel(): LatencyGraphViewModel = LatencyGraphViewModel()
    private val displayLyricUseCase = lazy<DisplayLyricUseCase> { DisplayLyricUseCase(nanaApiService.value) }
    private fun lyricViewModel(): LyricViewModel = LyricViewModel(flurryAnalyticsDelegate.value, displayLyricUseCase.value, schedulerProvider.value)
    /**
     * Live latency settings take latencyPreferences, debugPreferences, the system audioManager and
     * postLatencyUseCase.
     */
    private fun settingLiveLatencyViewModel(): SettingLiveLatencyViewModel = SettingLiveLatencyViewModel(schedulerProvider.value, latencyPreferences.value, debugPreferences.value, audioManager.value, postLatencyUseCase.value, flurryTrackScreenEventUseCase.value)
    /**
     * The party share sheet view model, a different class from the live one; it takes
     * flurryTrackEventUseCase where the live one takes flurryAnalyticsDelegate and
     * FirebaseAnalytics.
     */
    private fun shareLiveBottomSheetDialogViewModel2(): com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel = com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel(networkChecker.value, resourceProvider.value, flurryTrackEventUseCase.value)
    private val displaySoundReservationCollabLaterListUseCase = lazy<DisplaySoundReservationCollabLaterListUseCase> { DisplaySoundReservationCollabLaterListUseCase(myPageDataSource.value) }
    private fun soundReservationCollabLaterListViewModel(): SoundReservationCollabLaterListViewModel = SoundReservationCollabLaterListViewModel(schedulerProvider.value, displaySoundReservationCollabLaterListUseCase.value, flurryTrackScreenEventUseCase.value)
    private fun soundReservationHomeViewModel(): SoundReservationHomeViewModel = SoundReservationHomeViewModel(flurryTrackScreenEventUseCase.value)
    private fun soundReservationPlaylistViewModel(): SoundReservationPlaylistViewModel = SoundReservationPlaylistViewModel(schedulerProvider.value, displaySoundReservationPlaylistUseCase.value, flurryTrackScreenEventUseCase.value)
    private fun soundReservationRecentlyPostedListViewModel(): SoundReservationRecentlyPostedListViewModel = SoundReservationRecentlyPostedListViewModel(schedulerProvider.value, displaySoundReservationRecentlyPostedListUseCase.value, flurryTrackScreenEventUseCase.value)
    private fun soundReservationSearchViewModel(): SoundReservationSearchViewModel = SoundReservationSearchViewModel(schedulerProvider.value, displaySearchSuggestUseCase.value, loadSearchSuggestListUseCase.value, flurryTrackScreenEventUseCase.value, flurryTrackEventUseCase.value)
    private fun soundReservationSearchResultViewModel(): SoundReservationSearchResultViewModel = SoundReservationSearchResultViewModel(schedulerProvider.value, searchRepository.value, flurryTrackScreenEventUseCase.value)
    /**
     * Separate from followDataSource and followUserUseCase; UserDetailViewModel is its one
     * consumer.
     */
    private val followRepository = lazy<FollowRepository> { FollowRepository(nanaApiServiceV21.value) }
    private val partyUnfollowRepository = lazy<PartyUnfollowRepository> { PartyUnfollowRepository(partyDataSource.value) }
    private fun userDetailViewModel(): UserDetailViewModel = UserDetailViewModel(resourceProvider.value, schedulerProvider.value, followRepository.value, partyUnfollowRepository.value, userPreferences.value, flurryTrackScreenEventUseCase.value, flurryTrackEventUseCase.value, preventTap())
    /**
     * Party utadama stock view model, a different class from the live one; both take the same two
     * shared arguments.
     */
    private fun utadamaStockListViewModel2(): com.lorrevik.android.party.ui.utadamastock.UtadamaStockListViewModel = com.lorrevik.android.party.ui.utadamastock.UtadamaStockListViewModel(resourceProvider.value, flurryAnalyticsDelegate.value)
    private fun playerItemMenuGiftStatusDialogViewModel(): PlayerItemMenuGiftStatusDialogViewModel = PlayerItemMenuGiftStatusDialogViewModel()
    private val postPlayerGiftsUseCase = lazy<PostPlayerGiftsUseCase> { PostPlayerGiftsUseCase(playerDataSource.value) }
    private val getSupportAdRateUseCase = lazy<GetSupportAdRateUseCase> { GetSupportAdRateUseCase(supportAdDataSource.value) }
    private val postSupportAdUseCase = lazy<PostSupportAdUseCase> { PostSupportAdUseCase(supportAdDataSource.value) }
    /**
     * PlayerItemMenuViewModel combines gifts over playerDataSource with the support ad rate and
     * post use cases.
     */
    private fun playerItemMenuViewModel(): PlayerItemMenuViewModel = PlayerItemMenuViewModel(resourceProvider.value, schedulerProvider.value, postPlayerGiftsUseCase.value, getSupportAdRateUseCase.value, postSupportAdUseCase.value, userPreferences.value, preventTap(), flurryAnalyticsDelegate.value)
    private val pointsDataSource = lazy<PointsDataSource> { PointsRepository(nanaApiService.value) }
    private val displayPointsHistoryUseCase = lazy<DisplayPointsHistoryUseCase> { DisplayPointsHistoryUseCase(pointsDataSource.value) }
    private fun pointHistoryViewModel(): PointHistoryViewModel = PointHistoryViewModel(resourceProvider.value, displayPointsHistoryUseCase.value, endlessScrollDelegate(), flurryAnalyticsDelegate.value)
    private fun shareSoundBottomSheetDialogViewModel(): ShareSoundBottomSheetDialogViewModel = ShareSoundBottomSheetDialogViewModel(flurryAnalyticsDelegate.value)
    private fun skipSoundBottomSheetDialogViewModel(): SkipSoundBottomSheetDialogViewModel = SkipSoundBottomSheetDialogViewModel()
    private val pointExchangeDataSource = lazy<PointExchangeDataSource> { PointExchangeRepository(nanaApiService.value) }
    /**
     * pointExchangeUseCase wraps PointExchangeRepository for the exchange list dialog.
     */
    private val pointExchangeUseCase = lazy<PointExchangeUseCase> { PointExchangeUseCase(pointExchangeDataSource.value) }
    private fun pointExchangeListDialogViewModel(): PointExchangeListDialogViewModel = PointExchangeListDialogViewModel(schedulerProvider.value, pointExchangeUseCase.value, resourceProvider.value)
    private val tipExchangeDataSource = lazy<TipExchangeDataSource> { TipExchangeRepository(nanaApiService.value) }
    private val exchangeTipUseCase = lazy<ExchangeTipUseCase> { TipExchangeUseCase(tipExchangeDataSource.value) }
    /**
     * TipExchangeConfirmViewModel takes errorHandlerDelegate, as TipHistoryViewModel does.
     */
    private fun tipExchangeConfirmViewModel(): TipExchangeConfirmViewModel = TipExchangeConfirmViewModel(exchangeTipUseCase.value, errorHandlerDelegate.value)
    private fun tipExchangeViewModel(): TipExchangeViewModel = TipExchangeViewModel(resourceProvider.value)
    private fun tipHistoryActivityViewModel(): TipHistoryActivityViewModel = TipHistoryActivityViewModel()
    private val tipsDataSource = lazy<TipsDataSource> { TipsRepository(nanaApiService.value) }
    private val tipHistorySource = lazy<TipHistorySource> { DisplayTipsHistoryUseCaseImpl(tipsDataSource.value) }
    private val pointExchangeMenuDataSource = lazy<PointExchangeMenuDataSource> { PointExchangeMenuRepository(nanaApiService.value) }
    private val pointExchangeMenuUseCase = lazy<PointExchangeMenuUseCase> { PointExchangeMenuUseCase(pointExchangeMenuDataSource.value) }
    /**
     * TipHistoryViewModel combines tips history, the exchange menu, its own scroll holder and both
     * delegates.
     */
    private fun tipHistoryViewModel(): TipHistoryViewModel = TipHistoryViewModel(tipHistorySource.value, pointExchangeMenuUseCase.value, endlessScrollDelegate(), flurryAnalyticsDelegate.value, errorHandlerDelegate.value)
    private val getUserSoundListUseCase = lazy<GetUserSoundListUseCase> { GetUserSoundListImpl(nanaApiService.value, userPreferences.value) }
    /**
     * UserSoundListViewModel gets its own EndlessScrollStateHolder.
     */
    private fun userSoundListViewModel(): UserSoundListViewModel = UserSoundListViewModel(application, schedulerProvider.value, getUserSoundListUseCase.value, flurryTrackScreenEventUseCase.value, userPreferences.value, endlessScrollDelegate())

    /**
     * Created once and handed to every injector that sets a viewModelFactory or
     * activityViewModelFactory field; the map is fixed at creation and each Provider builds a new
     * view model per get(). Asking for PublishRtmpViewModel, for example, calls
     * publishRtmpViewModel(), which reads thirty-odd lazy properties and creates any not yet
     * built.
     */
    private val viewModelFactory = lazy<ViewModelProvider.Factory> {
        // Keys are exact view model classes; the two ShareLiveBottomSheetDialogViewModel and two
        // UtadamaStockListViewModel entries do not collide because they are classes from different
        // packages.
        ViewModelFactory(mapOf(
            BackgroundPlayAlertBottomSheetDialogViewModel::class.java to Provider<ViewModel> { backgroundPlayAlertBottomSheetDialogViewModel() },
            BlockUserListViewModel::class.java to Provider<ViewModel> { blockUserListViewModel() },
            ImageCollabPreviewStore::class.java to Provider<ViewModel> { imageCollabPreviewStore() },
            BillingViewModel::class.java to Provider<ViewModel> { billingViewModel() },
            PermissionDialogViewModel::class.java to Provider<ViewModel> { permissionDialogViewModel() },
            PointBonusViewModel::class.java to Provider<ViewModel> { pointBonusViewModel() },
            PremiumDialogViewModel::class.java to Provider<ViewModel> { premiumDialogViewModel() },
            PremiumTicketViewModel::class.java to Provider<ViewModel> { premiumTicketViewModel() },
            SubscriptionPortalViewModel::class.java to Provider<ViewModel> { subscriptionPortalViewModel() },
            FavoriteUserListViewModel::class.java to Provider<ViewModel> { favoriteUserListViewModel() },
            FirstRunBottomSheetViewModel::class.java to Provider<ViewModel> { firstRunBottomSheetViewModel() },
            FirstRunFragmentViewModel::class.java to Provider<ViewModel> { firstRunFragmentViewModel() },
            FirstRunInputProfileFragmentViewModel::class.java to Provider<ViewModel> { firstRunInputProfileFragmentViewModel() },
            FirstRunLoginFragmentViewModel::class.java to Provider<ViewModel> { firstRunLoginFragmentViewModel() },
            FirstRunResetPasswordFragmentViewModel::class.java to Provider<ViewModel> { firstRunResetPasswordFragmentViewModel() },
            FirstRunSelectRegistrationFragmentViewModel::class.java to Provider<ViewModel> { firstRunSelectRegistrationFragmentViewModel() },
            InputInvitationCodeViewModel::class.java to Provider<ViewModel> { inputInvitationCodeViewModel() },
            CreateLiveRoomViewModel::class.java to Provider<ViewModel> { createLiveRoomViewModel() },
            LiveItemMenuViewModel::class.java to Provider<ViewModel> { liveItemMenuViewModel() },
            ShareLiveBottomSheetDialogViewModel::class.java to Provider<ViewModel> { shareLiveBottomSheetDialogViewModel() },
            UtadamaStockListViewModel::class.java to Provider<ViewModel> { utadamaStockListViewModel() },
            SearchDisplayManagerViewModel::class.java to Provider<ViewModel> { searchDisplayManagerViewModel() },
            SearchSoundViewModel::class.java to Provider<ViewModel> { searchSoundViewModel() },
            MuteUserListViewModel::class.java to Provider<ViewModel> { muteUserListViewModel() },
            NewsHomeViewModel::class.java to Provider<ViewModel> { newsHomeViewModel() },
            NewsFilterViewModel::class.java to Provider<ViewModel> { newsFilterViewModel() },
            PublishRtmpViewModel::class.java to Provider<ViewModel> { publishRtmpViewModel() },
            CaptionViewModel::class.java to Provider<ViewModel> { captionViewModel() },
            CaptionDialogViewModel::class.java to Provider<ViewModel> { captionDialogViewModel() },
            ChannelListViewModel::class.java to Provider<ViewModel> { channelListViewModel() },
            CreateChannelViewModel::class.java to Provider<ViewModel> { createChannelViewModel() },
            ItemMenuViewModel::class.java to Provider<ViewModel> { itemMenuViewModel() },
            LatencyGraphViewModel::class.java to Provider<ViewModel> { latencyGraphViewModel() },
            LyricViewModel::class.java to Provider<ViewModel> { lyricViewModel() },
            SettingLiveLatencyViewModel::class.java to Provider<ViewModel> { settingLiveLatencyViewModel() },
            com.lorrevik.android.party.ui.share.ShareLiveBottomSheetDialogViewModel::class.java to Provider<ViewModel> { shareLiveBottomSheetDialogViewModel2() },
            SoundReservationCollabLaterListViewModel::class.java to Provider<ViewModel> { soundReservationCollabLaterListViewModel() },
            SoundReservationHomeViewModel::class.java to Provider<ViewModel> { soundReservationHomeViewModel() },
            SoundReservationPlaylistViewModel::class.java to Provider<ViewModel> { soundReservationPlaylistViewModel() },
            SoundReservationRecentlyPostedListViewModel::class.java to Provider<ViewModel> { soundReservationRecentlyPostedListViewModel() },
            SoundReservationSearchViewModel::class.java to Provider<ViewModel> { soundReservationSearchViewModel() },
            SoundReservationSearchResultViewModel::class.java to Provider<ViewModel> { soundReservationSearchResultViewModel() },
            UserDetailViewModel::class.java to Provider<ViewModel> { userDetailViewModel() },
            com.lorrevik.android.party.ui.utadamastock.UtadamaStockListViewModel::class.java to Provider<ViewModel> { utadamaStockListViewModel2() },
            PlayerItemMenuGiftStatusDialogViewModel::class.java to Provider<ViewModel> { playerItemMenuGiftStatusDialogViewModel() },
            PlayerItemMenuViewModel::class.java to Provider<ViewModel> { playerItemMenuViewModel() },
            PointHistoryViewModel::class.java to Provider<ViewModel> { pointHistoryViewModel() },
            ShareSoundBottomSheetDialogViewModel::class.java to Provider<ViewModel> { shareSoundBottomSheetDialogViewModel() },
            SkipSoundBottomSheetDialogViewModel::class.java to Provider<ViewModel> { skipSoundBottomSheetDialogViewModel() },
            PointExchangeListDialogViewModel::class.java to Provider<ViewModel> { pointExchangeListDialogViewModel() },
            TipExchangeConfirmViewModel::class.java to Provider<ViewModel> { tipExchangeConfirmViewModel() },
            TipExchangeViewModel::class.java to Provider<ViewModel> { tipExchangeViewModel() },
            TipHistoryActivityViewModel::class.java to Provider<ViewModel> { tipHistoryActivityViewModel() },
            TipHistoryViewModel::class.java to Provider<ViewModel> { tipHistoryViewModel() },
            UserSoundListViewModel::class.java to Provider<ViewModel> { userSoundListViewModel() },
        ))
    }

    /**
     * Called once, from dispatchingAndroidInjector's initializer; maps each injectable class to a
     * Provider of the factory that creates its injector.
     */
    private fun injectorFactories(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> {
        val map = HashMap<Class<*>, Provider<AndroidInjector.Factory<*>>>()
        // bind wraps an inject function in three layers: the Provider yields a new
        // AndroidInjector.Factory, which yields an AndroidInjector whose inject call passes the
        // instance to the function. A second bind for the same class would replace the first in
        // the HashMap.
        fun <T> bind(key: Class<T>, inject: (T) -> Unit) {
            map[key] = Provider { AndroidInjector.Factory<T> { AndroidInjector<T> { instance -> inject(instance) } } }
        }
        bind(CollabRecordActivity::class.java, ::injectCollabRecordActivity)
        // Entries written with a named Builder or Factory type build the same chain by hand: the
        // builder lambda returns an injector whose lambda calls the matching inject function.
        map[CommunityCreateActivity::class.java] = Provider { CommunityCreateActivitySubcomponent.Builder { CommunityCreateActivitySubcomponent { injectCommunityCreateActivity(it) } } }
        bind(CommunityEditActivity::class.java, ::injectCommunityEditActivity)
        bind(EditProfileActivity::class.java, ::injectEditProfileActivity)
        map[EditSoundActivity::class.java] = Provider { EditSoundActivitySubcomponent.Builder { EditSoundActivitySubcomponent { injectEditSoundActivity(it) } } }
        map[EffectActivity::class.java] = Provider { EffectActivitySubcomponent.Builder { EffectActivitySubcomponent { injectEffectActivity(it) } } }
        map[ExpandNewsDetailActivity::class.java] = Provider { ExpandNewsDetailSubcomponent.Builder { ExpandNewsDetailSubcomponent { injectExpandNewsDetailActivity(it) } } }
        bind(GenreListActivity::class.java, ::injectGenreListActivity)
        bind(LoginActivity::class.java, ::injectLoginActivity)
        bind(MainActivity::class.java, ::injectMainActivity)
        map[MusicKeyListActivity::class.java] = Provider { MusicKeyListActivitySubcomponent.Builder { MusicKeyListActivitySubcomponent { injectMusicKeyListActivity(it) } } }
        bind(NanaSplashscreen::class.java, ::injectNanaSplashscreen)
        bind(PlaylistActivity::class.java, ::injectPlaylistActivity)
        map[PlaylistDetailActivity::class.java] = Provider { PlaylistDetailActivitySubcomponent.Builder { PlaylistDetailActivitySubcomponent { injectPlaylistDetailActivity(it) } } }
        bind(PostSoundActivity::class.java, ::injectPostSoundActivity)
        bind(PostSoundDetailSettingsActivity::class.java, ::injectPostSoundDetailSettingsActivity)
        map[RecordActivity::class.java] = Provider { RecordActivitySubcomponent.Builder { RecordActivitySubcomponent { injectRecordActivity(it) } } }
        bind(SelectItemListActivity::class.java, ::injectSelectItemListActivity)
        bind(SelectSoundListActivity::class.java, ::injectSelectSoundListActivity)
        bind(SettingsActivity::class.java, ::injectSettingsActivity)
        bind(SetupActivity::class.java, ::injectSetupActivity)
        map[BackgroundPlayAlertBottomSheetDialogFragment::class.java] = Provider { BackgroundPlayAlertFragmentSubcomponent.Builder { BackgroundPlayAlertFragmentSubcomponent { injectBackgroundPlayAlertBottomSheetDialogFragment(it) } } }
        bind(BlockUserListActivity::class.java, ::injectBlockUserListActivity)
        bind(BlockUserListFragment::class.java, ::injectBlockUserListFragment)
        map[ChangeEmailActivity::class.java] = Provider { ChangeEmailActivityInjector.Builder { ChangeEmailActivityInjector { injectChangeEmailActivity(it) } } }
        bind(ChangeEmailFragment::class.java, ::injectChangeEmailFragment)
        bind(ChangePasswordActivity::class.java, ::injectChangePasswordActivity)
        bind(ChangePasswordFragment::class.java, ::injectChangePasswordFragment)
        bind(ImageCollabPreviewFragment::class.java, ::injectImageCollabPreviewFragment)
        bind(MovieCollabPreviewFragment::class.java, ::injectMovieCollabPreviewFragment)
        bind(MovieTrimmerFragment::class.java, ::injectMovieTrimmerFragment)
        bind(CollaboratorFragment::class.java, ::injectCollaboratorFragment)
        bind(CommentFragment::class.java, ::injectCommentFragment)
        bind(TwitterLoginActivity::class.java, ::injectTwitterLoginActivity)
        bind(CampaignPopupDialogFragment::class.java, ::injectCampaignPopupDialogFragment)
        bind(OfferwallActivity::class.java, ::injectOfferwallActivity)
        // Factory-typed entries like this pass the lambda as the factory itself instead of a
        // Builder.
        map[OfferwallBottomSheetDialogFragment::class.java] = Provider { OfferwallFragmentInjector.Factory { OfferwallFragmentInjector { injectOfferwallBottomSheetDialogFragment(it) } } }
        bind(OfferwallFragment::class.java, ::injectOfferwallFragment)
        map[PermissionDialogFragment::class.java] = Provider { PermissionDialogSubcomponent.Builder { PermissionDialogSubcomponent { injectPermissionDialogFragment(it) } } }
        map[PointPurchaseListDialogFragment::class.java] = Provider { PointPurchaseListInjector.Factory { PointPurchaseListInjector { injectPointPurchaseListDialogFragment(it) } } }
        map[PremiumDialogFragment::class.java] = Provider { PremiumDialogFragmentSubcomponent.Builder { PremiumDialogFragmentSubcomponent { injectPremiumDialogFragment(it) } } }
        bind(PremiumTicketActivity::class.java, ::injectPremiumTicketActivity)
        map[PremiumTicketFragment::class.java] = Provider { PremiumTicketSubcomponent.Builder { PremiumTicketSubcomponent { injectPremiumTicketFragment(it) } } }
        // Receivers, services and a view sit in the same map as activities and fragments; lookup
        // is by the instance's class in each case.
        bind(PremiumTicketShareReceiver::class.java, ::injectPremiumTicketShareReceiver)
        bind(SubscriptionPortalActivity::class.java, ::injectSubscriptionPortalActivity)
        bind(SubscriptionPortalFragment::class.java, ::injectSubscriptionPortalFragment)
        bind(CommunitySearchResultFragment::class.java, ::injectCommunitySearchResultFragment)
        bind(CommunitySearchResultCommunityListFragment::class.java, ::injectCommunitySearchResultCommunityListFragment)
        bind(DeleteAccountActivity::class.java, ::injectDeleteAccountActivity)
        bind(DeleteAccountFragment::class.java, ::injectDeleteAccountFragment)
        bind(FavoriteUserListActivity::class.java, ::injectFavoriteUserListActivity)
        bind(FavoriteUserListFragment::class.java, ::injectFavoriteUserListFragment)
        map[RegistrationJobIntentService::class.java] = Provider { RegistrationJobIntentServiceSubcomponent.Factory { RegistrationJobIntentServiceSubcomponent { injectRegistrationJobIntentService(it) } } }
        bind(FirstRunRecommendUsersFragment::class.java, ::injectFirstRunRecommendUsersFragment)
        bind(AnalyzeSoundFragment::class.java, ::injectAnalyzeSoundFragment)
        bind(ApplauseByUserListFragment::class.java, ::injectApplauseByUserListFragment)
        bind(ApplauseSoundListFragment::class.java, ::injectApplauseSoundListFragment)
        map[CommunityCategoryListFragment::class.java] = Provider { CommunityCategoryListFragmentSubcomponent.Builder { CommunityCategoryListFragmentSubcomponent { injectCommunityCategoryListFragment(it) } } }
        bind(CommunityCreateFragment::class.java, ::injectCommunityCreateFragment)
        map[CommunityDetailFragment::class.java] = Provider { CommunityDetailSubcomponent.Builder { CommunityDetailSubcomponent { injectCommunityDetailFragment(it) } } }
        bind(CommunityEditFragment::class.java, ::injectCommunityEditFragment)
        bind(CommunityListFragment::class.java, ::injectCommunityListFragment)
        bind(CommunityMainFragment::class.java, ::injectCommunityMainFragment)
        map[CommunityMemberListFragment::class.java] = Provider { CommunityMemberListFragmentSubcomponent.Builder { CommunityMemberListFragmentSubcomponent { injectCommunityMemberListFragment(it) } } }
        bind(CommunityUserCommunityListFragment::class.java, ::injectCommunityUserCommunityListFragment)
        bind(CredentialHomeFragment::class.java, ::injectCredentialHomeFragment)
        map[DescendantFragment::class.java] = Provider { DescendantFragmentSubcomponent.Builder { DescendantFragmentSubcomponent { injectDescendantFragment(it) } } }
        bind(DiscoverFragment::class.java, ::injectDiscoverFragment)
        map[ExpandNewsDetailFragment::class.java] = Provider { ExpandNewsDetailFragmentSubcomponent.Factory { ExpandNewsDetailFragmentSubcomponent { injectExpandNewsDetailFragment(it) } } }
        bind(FirstRunBottomSheetFragment::class.java, ::injectFirstRunBottomSheetFragment)
        bind(FirstRunFragment::class.java, ::injectFirstRunFragment)
        map[FirstRunInputProfileFragment::class.java] = Provider { FirstRunInputProfileSubcomponent.Builder { FirstRunInputProfileSubcomponent { injectFirstRunInputProfileFragment(it) } } }
        bind(FirstRunLoginFragment::class.java, ::injectFirstRunLoginFragment)
        bind(FirstRunResetPasswordFragment::class.java, ::injectFirstRunResetPasswordFragment)
        map[FirstRunSelectRegistrationFragment::class.java] = Provider { FirstRunSelectRegistrationSubcomponent.Builder { FirstRunSelectRegistrationSubcomponent { injectFirstRunSelectRegistrationFragment(it) } } }
        map[FollowAndFollowerListFragment::class.java] = Provider { FollowAndFollowerListFragmentInjector.Builder { FollowAndFollowerListFragmentInjector { injectFollowAndFollowerListFragment(it) } } }
        bind(FriendFeedFragment::class.java, ::injectFriendFeedFragment)
        bind(GenreListFragment::class.java, ::injectGenreListFragment)
        bind(HomeFeedFragment::class.java, ::injectHomeFeedFragment)
        bind(HomeFragment::class.java, ::injectHomeFragment)
        map[InputCountryFragment::class.java] = Provider { InputCountryFragmentInjector.Factory { InputCountryFragmentInjector { injectInputCountryFragment(it) } } }
        bind(InputEmailFragment::class.java, ::injectInputEmailFragment)
        bind(InputPasswordFragment::class.java, ::injectInputPasswordFragment)
        bind(InputScreenNameFragment::class.java, ::injectInputScreenNameFragment)
        bind(InstrumentalRecommendationFragment::class.java, ::injectInstrumentalRecommendationFragment)
        bind(InstrumentalSuggestFragment::class.java, ::injectInstrumentalSuggestFragment)
        bind(MusicKeyListFragment::class.java, ::injectMusicKeyListFragment)
        bind(NewsDetailFragment::class.java, ::injectNewsDetailFragment)
        map[NewsFragment::class.java] = Provider { NewsFragmentSubcomponent.Builder { NewsFragmentSubcomponent { injectNewsFragment(it) } } }
        map[NoticeHomeFragment::class.java] = Provider { NoticeHomeSubcomponent.Builder { NoticeHomeSubcomponent { injectNoticeHomeFragment(it) } } }
        bind(PlayHistoryFragment::class.java, ::injectPlayHistoryFragment)
        map[PlayerFragment::class.java] = Provider { PlayerFragmentSubcomponent.Factory { PlayerFragmentSubcomponent { injectPlayerFragment(it) } } }
        map[PlaylistCaptionDetailFragment::class.java] = Provider { PlaylistCaptionDetailFragmentInjector.Builder { PlaylistCaptionDetailFragmentInjector { injectPlaylistCaptionDetailFragment(it) } } }
        map[PlaylistDetailFragment::class.java] = Provider { PlaylistDetailFragmentSubcomponent.Builder { PlaylistDetailFragmentSubcomponent { injectPlaylistDetailFragment(it) } } }
        map[PlaylistFragment::class.java] = Provider { PlaylistFragmentSubcomponent.Factory { PlaylistFragmentSubcomponent { injectPlaylistFragment(it) } } }
        bind(ProfileCaptionDetailFragment::class.java, ::injectProfileCaptionDetailFragment)
        map[ProfileFragment::class.java] = Provider { ProfileFragmentSubcomponent.Builder { ProfileFragmentSubcomponent { injectProfileFragment(it) } } }
        bind(RecommendedUserFragment::class.java, ::injectRecommendedUserFragment)
        bind(SearchFragment::class.java, ::injectSearchFragment)
        bind(SearchFriendPopularFragment::class.java, ::injectSearchFriendPopularFragment)
        bind(SearchFriendTwitterFragment::class.java, ::injectSearchFriendTwitterFragment)
        bind(SearchFriendsHomeFragment::class.java, ::injectSearchFriendsHomeFragment)
        map[SearchResultCaptionSoundFragment::class.java] = Provider { SearchResultCaptionSoundFragmentSubcomponent.Builder { SearchResultCaptionSoundFragmentSubcomponent { injectSearchResultCaptionSoundFragment(it) } } }
        bind(SearchResultFragment::class.java, ::injectSearchResultFragment)
        bind(SearchResultInstrumentalSoundFragment::class.java, ::injectSearchResultInstrumentalSoundFragment)
        bind(SearchResultLatestSoundFragment::class.java, ::injectSearchResultLatestSoundFragment)
        bind(SearchResultPopularSoundFragment::class.java, ::injectSearchResultPopularSoundFragment)
        map[SearchResultUserFragment::class.java] = Provider { SearchResultUserFragmentSubcomponent.Builder { SearchResultUserFragmentSubcomponent { injectSearchResultUserFragment(it) } } }
        map[SelectItemListFragment::class.java] = Provider { SelectItemListFragmentSubcomponent.Builder { SelectItemListFragmentSubcomponent { injectSelectItemListFragment(it) } } }
        map[SelectSoundListFragment::class.java] = Provider { SelectSoundListFragmentSubcomponent.Builder { SelectSoundListFragmentSubcomponent { injectSelectSoundListFragment(it) } } }
        bind(SettingsPreferenceFragment::class.java, ::injectSettingsPreferenceFragment)
        map[SoundListFragment::class.java] = Provider { SoundListFragmentSubcomponent.Factory { SoundListFragmentSubcomponent { injectSoundListFragment(it) } } }
        bind(SuggestCollabFragment::class.java, ::injectSuggestCollabFragment)
        bind(SuggestRecordingFragment::class.java, ::injectSuggestRecordingFragment)
        map[RankingFragment::class.java] = Provider { RankingFragmentInjector.Builder { RankingFragmentInjector { injectRankingFragment(it) } } }
        bind(GiftByUserListFragment::class.java, ::injectGiftByUserListFragment)
        bind(InputInvitationCodeFragment::class.java, ::injectInputInvitationCodeFragment)
        bind(LiveCandidateListActivity::class.java, ::injectLiveCandidateListActivity)
        map[LiveUserDetailFragment::class.java] = Provider { LiveUserDetailSubcomponent.Factory { LiveUserDetailSubcomponent { injectLiveUserDetailFragment(it) } } }
        bind(MusicDetailBottomSheetDialogFragment::class.java, ::injectMusicDetailBottomSheetDialogFragment)
        bind(LiveRoomActivity::class.java, ::injectLiveRoomActivity)
        bind(CreateLiveRoomActivity::class.java, ::injectCreateLiveRoomActivity)
        bind(CreateLiveRoomFragment::class.java, ::injectCreateLiveRoomFragment)
        bind(LiveItemMenuBottomSheetDialogFragment::class.java, ::injectLiveItemMenuBottomSheetDialogFragment)
        map[LiveItemMenuFragment::class.java] = Provider { LiveItemMenuFragmentSubcomponent.Builder { LiveItemMenuFragmentSubcomponent { injectLiveItemMenuFragment(it) } } }
        bind(ShareLiveBottomSheetDialogFragment::class.java, ::injectShareLiveBottomSheetDialogFragment)
        map[LiveUtadamaStockListDialogFragment::class.java] = Provider { LiveUtadamaStockListDialogSubcomponent.Builder { LiveUtadamaStockListDialogSubcomponent { injectLiveUtadamaStockListDialogFragment(it) } } }
        bind(LiveService::class.java, ::injectLiveService)
        bind(LiveSetListActivity::class.java, ::injectLiveSetListActivity)
        map[AddLiveSetListActivity::class.java] = Provider { AddLiveSetListActivityInjector.Builder { AddLiveSetListActivityInjector { injectAddLiveSetListActivity(it) } } }
        bind(AddLiveSetListPlayListFragment::class.java, ::injectAddLiveSetListPlayListFragment)
        bind(AddLiveSetListRecentlyPostFragment::class.java, ::injectAddLiveSetListRecentlyPostFragment)
        bind(SearchSoundFragment::class.java, ::injectSearchSoundFragment)
        // A view class is also registered; its injector sets rtcEngineWrapper.
        bind(LiveVolumeControllerView::class.java, ::injectLiveVolumeControllerView)
        bind(MuteUserListActivity::class.java, ::injectMuteUserListActivity)
        map[MuteUserListFragment::class.java] = Provider { MuteUserListFragmentSubcomponent.Builder { MuteUserListFragmentSubcomponent { injectMuteUserListFragment(it) } } }
        map[NewsHomeFragment::class.java] = Provider { NewsHomeFragmentSubcomponent.Builder { NewsHomeFragmentSubcomponent { injectNewsHomeFragment(it) } } }
        bind(NewsFilterActivity::class.java, ::injectNewsFilterActivity)
        bind(NewsFilterFragment::class.java, ::injectNewsFilterFragment)
        bind(PublishRtmpActivity::class.java, ::injectPublishRtmpActivity)
        bind(PublishRtmpFragment::class.java, ::injectPublishRtmpFragment)
        bind(CalculateLatencyDialogFragment::class.java, ::injectCalculateLatencyDialogFragment)
        bind(CaptionFragment::class.java, ::injectCaptionFragment)
        bind(CaptionDialogFragment::class.java, ::injectCaptionDialogFragment)
        bind(ChannelListFragment::class.java, ::injectChannelListFragment)
        map[CreateChannelActivity::class.java] = Provider { CreateChannelActivitySubcomponent.Factory { CreateChannelActivitySubcomponent { injectCreateChannelActivity(it) } } }
        bind(CreateChannelFragment::class.java, ::injectCreateChannelFragment)
        map[ItemMenuBottomSheetDialogFragment::class.java] = Provider { ItemMenuFragmentSubcomponent.Builder { ItemMenuFragmentSubcomponent { injectItemMenuBottomSheetDialogFragment(it) } } }
        bind(ItemMenuFragment::class.java, ::injectItemMenuFragment)
        bind(LyricFragment::class.java, ::injectLyricFragment)
        bind(SettingLiveLatencyActivity::class.java, ::injectSettingLiveLatencyActivity)
        bind(SettingLiveLatencyFragment::class.java, ::injectSettingLiveLatencyFragment)
        bind(SharePartyBottomSheetDialogFragment::class.java, ::injectSharePartyBottomSheetDialogFragment)
        bind(SoundReservationDialogFragment::class.java, ::injectSoundReservationDialogFragment)
        bind(SoundReservationCollabLaterListFragment::class.java, ::injectSoundReservationCollabLaterListFragment)
        bind(SoundReservationHomeFragment::class.java, ::injectSoundReservationHomeFragment)
        bind(SoundReservationPlaylistFragment::class.java, ::injectSoundReservationPlaylistFragment)
        bind(SoundReservationRecentlyPostedListFragment::class.java, ::injectSoundReservationRecentlyPostedListFragment)
        bind(SoundReservationSearchFragment::class.java, ::injectSoundReservationSearchFragment)
        bind(SoundReservationSearchResultFragment::class.java, ::injectSoundReservationSearchResultFragment)
        bind(UserDetailBottomSheetDialogFragment::class.java, ::injectUserDetailBottomSheetDialogFragment)
        bind(UserDetailFragment::class.java, ::injectUserDetailFragment)
        bind(UtadamaStockListDialogFragment::class.java, ::injectUtadamaStockListDialogFragment)
        bind(PlayerItemMenuBottomSheetDialogFragment::class.java, ::injectPlayerItemMenuBottomSheetDialogFragment)
        bind(PlayerItemMenuFragment::class.java, ::injectPlayerItemMenuFragment)
        bind(PlayerItemMenuGiftStatusDialogFragment::class.java, ::injectPlayerItemMenuGiftStatusDialogFragment)
        bind(PointHistoryActivity::class.java, ::injectPointHistoryActivity)
        bind(PointHistoryFragment::class.java, ::injectPointHistoryFragment)
        bind(DisableAdDialogFragment::class.java, ::injectDisableAdDialogFragment)
        bind(RegisterEmailActivity::class.java, ::injectRegisterEmailActivity)
        bind(RegisterEmailFragment::class.java, ::injectRegisterEmailFragment)
        map[EditRepostFragment::class.java] = Provider { EditRepostFragmentSubcomponent.Builder { EditRepostFragmentSubcomponent { injectEditRepostFragment(it) } } }
        map[ResetPasswordActivity::class.java] = Provider { ResetPasswordActivitySubcomponent.Builder { ResetPasswordActivitySubcomponent { injectResetPasswordActivity(it) } } }
        bind(ResetPasswordFragment::class.java, ::injectResetPasswordFragment)
        bind(SelectCountryListActivity::class.java, ::injectSelectCountryListActivity)
        bind(SelectCountryListFragment::class.java, ::injectSelectCountryListFragment)
        bind(MusicService::class.java, ::injectMusicService)
        bind(PostService::class.java, ::injectPostService)
        bind(ShareSoundBottomSheetDialogFragment::class.java, ::injectShareSoundBottomSheetDialogFragment)
        bind(SkipSoundBottomSheetDialogFragment::class.java, ::injectSkipSoundBottomSheetDialogFragment)
        map[GiftSupporterUserListFragment::class.java] = Provider { GiftSupporterUserListFragmentSubcomponent.Builder { GiftSupporterUserListFragmentSubcomponent { injectGiftSupporterUserListFragment(it) } } }
        bind(SwitchSocialPublicStatusActivity::class.java, ::injectSwitchSocialPublicStatusActivity)
        bind(SwitchSocialPublicStatusFragment::class.java, ::injectSwitchSocialPublicStatusFragment)
        bind(TakeListActivity::class.java, ::injectTakeListActivity)
        bind(TakeListFragment::class.java, ::injectTakeListFragment)
        bind(PointExchangeListDialogFragment::class.java, ::injectPointExchangeListDialogFragment)
        map[TipExchangeConfirmFragment::class.java] = Provider { TipExchangeConfirmFragmentComponent.Factory { TipExchangeConfirmFragmentComponent { injectTipExchangeConfirmFragment(it) } } }
        bind(TipExchangeFragment::class.java, ::injectTipExchangeFragment)
        map[TipHistoryActivity::class.java] = Provider { TipHistoryActivitySubcomponent.Builder { TipHistoryActivitySubcomponent { injectTipHistoryActivity(it) } } }
        bind(TipHistoryFragment::class.java, ::injectTipHistoryFragment)
        bind(UserSoundListFragment::class.java, ::injectUserSoundListFragment)
        // Passed to DispatchingAndroidInjector once, so the set of injectable classes is fixed for
        // the component's life.
        return map
    }

    /**
     * Unlike most activities here, this one receives no androidInjector; its presenter is new per
     * injection while both preferences are shared.
     */
    private fun injectCollabRecordActivity(instance: CollabRecordActivity) {
        instance.mUserPreferences = userPreferences.value
        instance.mRecordPreferences = recordPreferences.value
        instance.mPresenter = recordingPresenter()
    }

    private fun injectCommunityCreateActivity(instance: CommunityCreateActivity) {
        // Only androidInjector is set; the activity holds the same DispatchingAndroidInjector its
        // fragments can be injected through.
        instance.androidInjector = androidInjector()
    }

    private fun injectCommunityEditActivity(instance: CommunityEditActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectEditProfileActivity(instance: EditProfileActivity) {
        // Gets the shared injector, a new EditProfilePresenter and the shared viewModelFactory.
        instance.androidInjector = androidInjector()
        instance.mPresenter = editProfilePresenter()
        instance.mViewModelFactory = viewModelFactory.value
    }

    private fun injectEditSoundActivity(instance: EditSoundActivity) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = soundEditContract()
        instance.mViewModelFactory = viewModelFactory.value
    }

    private fun injectEffectActivity(instance: EffectActivity) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = soundAdjustContract()
        instance.mViewModelFactory = viewModelFactory.value
    }

    private fun injectExpandNewsDetailActivity(instance: ExpandNewsDetailActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectGenreListActivity(instance: GenreListActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectLoginActivity(instance: LoginActivity) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = loginPresenter()
    }

    /**
     * MainActivity holds a new MainPresenter and its own PreventTap next to the shared ad
     * managers, messageManager and viewModelFactory.
     */
    private fun injectMainActivity(instance: MainActivity) {
        instance.androidInjector = androidInjector()
        instance.bottomAdManager = bottomAdManager.value
        instance.mainAdManager = mainAdManager.value
        instance.messageManager = messageManager.value
        instance.presenter = mainPresenter()
        // A separate PreventTap from the ones inside presenters built for other screens.
        instance.preventTap = preventTap()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectMusicKeyListActivity(instance: MusicKeyListActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectNanaSplashscreen(instance: NanaSplashscreen) {
        instance.androidInjector = androidInjector()
        instance.mTwitterCredentialPreferences = twitterCredentialStore.value
        // The splash screen's mUpdateShortcutUseCase field receives requestExecutor, the
        // UpdateShortcutUseCaseImpl held under the RequestExecutor type.
        instance.mUpdateShortcutUseCase = requestExecutor.value
    }

    private fun injectPlaylistActivity(instance: PlaylistActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectPlaylistDetailActivity(instance: PlaylistDetailActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectPostSoundActivity(instance: PostSoundActivity) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = postSoundPresenter()
        instance.mViewModelFactory = viewModelFactory.value
    }

    private fun injectPostSoundDetailSettingsActivity(instance: PostSoundDetailSettingsActivity) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = postSoundDetailSettingsPresenter()
    }

    private fun injectRecordActivity(instance: RecordActivity) {
        // RecordActivity gets the two shared preferences and no androidInjector or presenter.
        instance.mUserPreferences = userPreferences.value
        instance.mRecordPreferences = recordPreferences.value
    }

    private fun injectSelectItemListActivity(instance: SelectItemListActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectSelectSoundListActivity(instance: SelectSoundListActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectSettingsActivity(instance: SettingsActivity) {
        instance.androidInjector = androidInjector()
        instance.mViewModelFactory = viewModelFactory.value
    }

    private fun injectSetupActivity(instance: SetupActivity) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectBackgroundPlayAlertBottomSheetDialogFragment(instance: BackgroundPlayAlertBottomSheetDialogFragment) {
        // Bottom sheet and dialog fragments like this one get viewModelFactory and no
        // androidInjector.
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectBlockUserListActivity(instance: BlockUserListActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectBlockUserListFragment(instance: BlockUserListFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectChangeEmailActivity(instance: ChangeEmailActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectChangeEmailFragment(instance: ChangeEmailFragment) {
        instance.androidInjector = androidInjector()
        // changeEmailViewModel() builds a fresh presenter and view model for each injection.
        instance.viewModel = changeEmailViewModel()
    }

    private fun injectChangePasswordActivity(instance: ChangePasswordActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectChangePasswordFragment(instance: ChangePasswordFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModel = changePasswordViewModel()
    }

    private fun injectImageCollabPreviewFragment(instance: ImageCollabPreviewFragment) {
        instance.androidInjector = androidInjector()
        // storeFactory is a Provider, so each get() builds a new ImageCollabPreviewStore over the
        // shared visualizerDataSource.
        instance.storeFactory = Provider { imageCollabPreviewStore() }
    }

    private fun injectMovieCollabPreviewFragment(instance: MovieCollabPreviewFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectMovieTrimmerFragment(instance: MovieTrimmerFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectCollaboratorFragment(instance: CollaboratorFragment) {
        // The action creator is built at injection time from the fragment's tag hash and view
        // lifecycle, so this injector needs the fragment's tag and viewLifecycleOwner available
        // when it runs.
        instance.collaboratorActionCreator = CollaboratorActionCreator(dispatcher.value, instance.viewLifecycleOwner.lifecycle, TagId(instance.tag.hashCode()), collaboratorsApi.value, errorHandlerDelegate.value, flurryAnalyticsDelegate.value, feedListener.value)
        // Both store Providers capture the fragment and build a new store with a TagId from the
        // same tag hash on each get().
        instance.collaboratorStoreProvider = Provider { CollaboratorStore(dispatcher.value, TagId(instance.tag.hashCode())) }
        instance.screenStoreProvider = Provider { ScreenStore(dispatcher.value, TagId(instance.tag.hashCode())) }
        instance.androidInjector = androidInjector()
    }

    private fun injectCommentFragment(instance: CommentFragment) {
        instance.androidInjector = androidInjector()
        // CommentActionCreator gets its TagId and lifecycle from CommentFragmentHelper and
        // combines three comment use cases, two feed info sources, the campaign popups use case
        // and the shared dispatcher, error and analytics delegates.
        instance.actionCreator = CommentActionCreator(dispatcher.value, CommentFragmentHelper.getTagId(instance), displaySoundCommentsUseCase.value, soundCommentRepository.value, deletePostCommentUseCase.value, displaySoundFeedInfoUseCase.value, blobFeedFetcher.value, campaignsPopupsUseCase.value, CommentFragmentHelper.getLifecycle(instance), errorHandlerDelegate.value, flurryAnalyticsDelegate.value)
        instance.appsFlyerAnalytics = appsFlyerAnalytics.value
        // The store's Provider asks CommentFragmentHelper for the TagId on each get(), the same
        // source the action creator used.
        instance.storeFactory = Provider { CommentStore(dispatcher.value, CommentFragmentHelper.getTagId(instance)) }
        instance.userPreferences = userPreferences.value
    }

    private fun injectTwitterLoginActivity(instance: TwitterLoginActivity) {
        instance.androidInjector = androidInjector()
        // TwitterLoginActivity gets the shared FirebaseAuth, sign-in provider and credential
        // store.
        instance.firebaseAuth = firebaseAuth.value
        instance.twitterAuthProvider = twitterSignInProvider.value
        instance.twitterCredentialPreferences = twitterCredentialStore.value
    }

    private fun injectCampaignPopupDialogFragment(instance: CampaignPopupDialogFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModel = campaignPopupDialogViewModel()
    }

    private fun injectOfferwallActivity(instance: OfferwallActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectOfferwallBottomSheetDialogFragment(instance: OfferwallBottomSheetDialogFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectOfferwallFragment(instance: OfferwallFragment) {
        instance.androidInjector = androidInjector()
        // OfferwallViewModel is new per injection and assigned directly.
        instance.viewModel = offerwallViewModel()
    }

    private fun injectPermissionDialogFragment(instance: PermissionDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectPointPurchaseListDialogFragment(instance: PointPurchaseListDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectPremiumDialogFragment(instance: PremiumDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectPremiumTicketActivity(instance: PremiumTicketActivity) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectPremiumTicketFragment(instance: PremiumTicketFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectPremiumTicketShareReceiver(instance: PremiumTicketShareReceiver) {
        // The receiver's one injected field is the shared analytics delegate.
        instance.flurryAnalyticsViewModelDelegate = flurryAnalyticsDelegate.value
    }

    private fun injectSubscriptionPortalActivity(instance: SubscriptionPortalActivity) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSubscriptionPortalFragment(instance: SubscriptionPortalFragment) {
        instance.androidInjector = androidInjector()
        // A new PromotionPresenterImpl per injection.
        instance.presenter = promotionPresenter()
    }

    private fun injectCommunitySearchResultFragment(instance: CommunitySearchResultFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModel = communitySearchResultViewModel()
    }

    private fun injectCommunitySearchResultCommunityListFragment(instance: CommunitySearchResultCommunityListFragment) {
        instance.androidInjector = androidInjector()
        // The presenter and its search use case are constructed inline, so each injection gets new
        // ones.
        instance.mPresenter = CommunitySearchPresenter(SearchCommunityListUseCaseImpl())
    }

    private fun injectDeleteAccountActivity(instance: DeleteAccountActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectDeleteAccountFragment(instance: DeleteAccountFragment) {
        // Same pattern as the collaborator screen: the action creator reads the fragment's tag
        // hash and view lifecycle at injection time and also takes myPageDataSource.
        instance.deleteAccountActionCreator = DeleteAccountActionCreator(dispatcher.value, TagId(instance.tag.hashCode()), myPageDataSource.value, instance.viewLifecycleOwner.lifecycle, errorHandlerDelegate.value)
        instance.deleteAccountStoreProvider = Provider { DeleteAccountStore(dispatcher.value, TagId(instance.tag.hashCode())) }
        instance.screenStoreProvider = Provider { ScreenStore(dispatcher.value, TagId(instance.tag.hashCode())) }
        instance.androidInjector = androidInjector()
    }

    private fun injectFavoriteUserListActivity(instance: FavoriteUserListActivity) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectFavoriteUserListFragment(instance: FavoriteUserListFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectRegistrationJobIntentService(instance: RegistrationJobIntentService) {
        // The service gets the shared appRunPreferences and registration id use case.
        instance.appRunPreferences = appRunPreferences.value
        instance.registerRegistrationIdUseCase = registerRegistrationIdUseCase.value
    }

    private fun injectFirstRunRecommendUsersFragment(instance: FirstRunRecommendUsersFragment) {
        instance.androidInjector = androidInjector()
        // Built at injection time from the tag hash and view lifecycle, with recommended users,
        // follow, unfollow, applause and un-applause use cases and setupPreferences.
        instance.actionCreator = FirstRunRecommendUsersActionCreator(dispatcher.value, TagId(instance.tag.hashCode()), recommendUsersUseCase.value, followUserUseCase.value, unfollowUserUseCase.value, applauseSoundUseCase.value, unApplauseSoundUseCase.value, setupPreferences.value, instance.viewLifecycleOwner.lifecycle, errorHandlerDelegate.value, flurryAnalyticsDelegate.value)
        instance.networkChecker = networkChecker.value
        instance.storeFactory = Provider { FirstRunRecommendUsersStore(dispatcher.value, TagId(instance.tag.hashCode())) }
        // This fragment also gets viewModelFactory next to its flux store provider.
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectAnalyzeSoundFragment(instance: AnalyzeSoundFragment) {
        instance.androidInjector = androidInjector()
        instance.presenter = presenter()
    }

    private fun injectApplauseByUserListFragment(instance: ApplauseByUserListFragment) {
        instance.androidInjector = androidInjector()
        // A new ApplausePresenter per fragment.
        instance.mPresenter = feedUserListPresenter()
    }

    private fun injectApplauseSoundListFragment(instance: ApplauseSoundListFragment) {
        instance.androidInjector = androidInjector()
        // A new ApplauseSoundListPresenter per fragment, so its loaded and loading flags and saved
        // restore state belong to that fragment instance.
        instance.mPresenter = applauseSoundListPresenterContract()
    }

    private fun injectCommunityCategoryListFragment(instance: CommunityCategoryListFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = communityCategoryListPresenter()
    }

    private fun injectCommunityCreateFragment(instance: CommunityCreateFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = createCommunityPresenter()
    }

    private fun injectCommunityDetailFragment(instance: CommunityDetailFragment) {
        instance.androidInjector = androidInjector()
        instance.presenter = communityDetailContract()
    }

    private fun injectCommunityEditFragment(instance: CommunityEditFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = communityEditPresenter()
    }

    private fun injectCommunityListFragment(instance: CommunityListFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = communityListContractPresenter()
    }

    private fun injectCommunityMainFragment(instance: CommunityMainFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectCommunityMemberListFragment(instance: CommunityMemberListFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = memberListPresenter()
    }

    private fun injectCommunityUserCommunityListFragment(instance: CommunityUserCommunityListFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = userCommunityListPresenter()
    }

    private fun injectCredentialHomeFragment(instance: CredentialHomeFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = credentialHomePresenter()
    }

    private fun injectDescendantFragment(instance: DescendantFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = descendantPresenter()
    }

    private fun injectDiscoverFragment(instance: DiscoverFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = newsContract()
    }

    private fun injectExpandNewsDetailFragment(instance: ExpandNewsDetailFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectFirstRunBottomSheetFragment(instance: FirstRunBottomSheetFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectFirstRunFragment(instance: FirstRunFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectFirstRunInputProfileFragment(instance: FirstRunInputProfileFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectFirstRunLoginFragment(instance: FirstRunLoginFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectFirstRunResetPasswordFragment(instance: FirstRunResetPasswordFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectFirstRunSelectRegistrationFragment(instance: FirstRunSelectRegistrationFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectFollowAndFollowerListFragment(instance: FollowAndFollowerListFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = followListContractPresenter()
    }

    private fun injectFriendFeedFragment(instance: FriendFeedFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = friendFeedPresenterContract()
        // The same mainAdManager that MainActivity and PlayerFragment hold.
        instance.mMainAdManager = mainAdManager.value
    }

    private fun injectGenreListFragment(instance: GenreListFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = genreListPresenter()
    }

    private fun injectHomeFeedFragment(instance: HomeFeedFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = feedListPresenter()
    }

    private fun injectHomeFragment(instance: HomeFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = homeFeedPresenter()
    }

    private fun injectInputCountryFragment(instance: InputCountryFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = inputCountryPresenter()
    }

    private fun injectInputEmailFragment(instance: InputEmailFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = inputEmailPresenter()
    }

    private fun injectInputPasswordFragment(instance: InputPasswordFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = inputPasswordPresenter()
    }

    private fun injectInputScreenNameFragment(instance: InputScreenNameFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = inputScreenNamePresenter()
    }

    private fun injectInstrumentalRecommendationFragment(instance: InstrumentalRecommendationFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = instrumentalRecommendationView()
    }

    private fun injectInstrumentalSuggestFragment(instance: InstrumentalSuggestFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectMusicKeyListFragment(instance: MusicKeyListFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = recordPresenter()
    }

    private fun injectNewsDetailFragment(instance: NewsDetailFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = detailPresenter()
    }

    private fun injectNewsFragment(instance: NewsFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = newsPresenter()
        instance.mViewModelFactory = viewModelFactory.value
    }

    private fun injectNoticeHomeFragment(instance: NoticeHomeFragment) {
        instance.androidInjector = androidInjector()
        instance.presenter = presenter2()
    }

    private fun injectPlayHistoryFragment(instance: PlayHistoryFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = playHistoryPresenter()
    }

    private fun injectPlayerFragment(instance: PlayerFragment) {
        instance.androidInjector = androidInjector()
        instance.mMainAdManager = mainAdManager.value
        // A new PlayerPresenter per PlayerFragment injection.
        instance.mPresenter = playerPresenterContract()
    }

    private fun injectPlaylistCaptionDetailFragment(instance: PlaylistCaptionDetailFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = imageViewerView()
    }

    private fun injectPlaylistDetailFragment(instance: PlaylistDetailFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = playlistDetailPresenter()
    }

    private fun injectPlaylistFragment(instance: PlaylistFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = playlistListPresenter()
    }

    private fun injectProfileCaptionDetailFragment(instance: ProfileCaptionDetailFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = profileCaptionDetailPresenter()
    }

    private fun injectProfileFragment(instance: ProfileFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = profileContract()
        instance.mViewModelFactory = viewModelFactory.value
    }

    private fun injectRecommendedUserFragment(instance: RecommendedUserFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = providerResult()
    }

    private fun injectSearchFragment(instance: SearchFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = searchPresenter()
    }

    private fun injectSearchFriendPopularFragment(instance: SearchFriendPopularFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = userListView()
    }

    private fun injectSearchFriendTwitterFragment(instance: SearchFriendTwitterFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = searchFriendTwitterPresenter()
    }

    private fun injectSearchFriendsHomeFragment(instance: SearchFriendsHomeFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectSearchResultCaptionSoundFragment(instance: SearchResultCaptionSoundFragment) {
        instance.androidInjector = androidInjector()
        instance.presenter = searchResultCaptionSoundPresenter()
    }

    private fun injectSearchResultFragment(instance: SearchResultFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = searchResultTabsPresenter()
    }

    private fun injectSearchResultInstrumentalSoundFragment(instance: SearchResultInstrumentalSoundFragment) {
        instance.androidInjector = androidInjector()
        instance.presenter = searchResultInstrumentalSoundPresenter()
    }

    private fun injectSearchResultLatestSoundFragment(instance: SearchResultLatestSoundFragment) {
        instance.androidInjector = androidInjector()
        instance.presenter = searchResultPresenter()
    }

    private fun injectSearchResultPopularSoundFragment(instance: SearchResultPopularSoundFragment) {
        instance.androidInjector = androidInjector()
        instance.presenter = searchResultPopularSoundPresenter()
    }

    private fun injectSearchResultUserFragment(instance: SearchResultUserFragment) {
        instance.androidInjector = androidInjector()
        instance.presenter = searchResultUserPresenter()
    }

    private fun injectSelectItemListFragment(instance: SelectItemListFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectSelectSoundListFragment(instance: SelectSoundListFragment) {
        instance.androidInjector = androidInjector()
    }

    private fun injectSettingsPreferenceFragment(instance: SettingsPreferenceFragment) {
        // SettingsPreferenceFragment receives a presenter but no androidInjector.
        instance.mPresenter = settingsPresenter()
    }

    private fun injectSoundListFragment(instance: SoundListFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = soundListPresenter()
    }

    private fun injectSuggestCollabFragment(instance: SuggestCollabFragment) {
        instance.androidInjector = androidInjector()
        instance.mPresenter = suggestCollabPresenter()
    }

    private fun injectSuggestRecordingFragment(instance: SuggestRecordingFragment) {
        instance.androidInjector = androidInjector()
        // The shared MovieUploadData, the same holder MainPresenter, RecordInfoPresenter and
        // PostService use.
        instance.mMovieUploadData = movieUploadData.value
    }

    private fun injectRankingFragment(instance: RankingFragment) {
        instance.androidInjector = androidInjector()
        // RankingViewModel is created per injection and set on the rankingViewModel field.
        instance.rankingViewModel = rankingViewModel()
    }

    private fun injectGiftByUserListFragment(instance: GiftByUserListFragment) {
        instance.androidInjector = androidInjector()
        // GiftFragmentAccessors supply the TagId and lifecycle, to the action creator at injection
        // time and to the store on each get().
        instance.actionCreator = GiftByUserListActionCreator(dispatcher.value, GiftFragmentAccessors.tagIdOf(instance), giftByUserListUseCase.value, followUserUseCase.value, followDataSource.value, GiftFragmentAccessors.lifecycleOf(instance), errorHandlerDelegate.value)
        instance.storeFactory = Provider { GiftByUserListStore(dispatcher.value, GiftFragmentAccessors.tagIdOf(instance)) }
    }

    private fun injectInputInvitationCodeFragment(instance: InputInvitationCodeFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectLiveCandidateListActivity(instance: LiveCandidateListActivity) {
        instance.androidInjector = androidInjector()
        // A new LiveCandidateListViewModel per injection.
        instance.liveCandidateListViewModel = liveCandidateListViewModel()
        instance.userPreferences = userPreferences.value
    }

    private fun injectLiveUserDetailFragment(instance: LiveUserDetailFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModel = userDetailFragmentViewModel()
    }

    private fun injectMusicDetailBottomSheetDialogFragment(instance: MusicDetailBottomSheetDialogFragment) {
        // No androidInjector; the bottom sheet gets userPreferences and a new
        // MusicDetailBottomSheetViewModel.
        instance.userPreferences = userPreferences.value
        instance.viewModel = musicDetailBottomSheetViewModel()
    }

    private fun injectLiveRoomActivity(instance: LiveRoomActivity) {
        instance.androidInjector = androidInjector()
        // liveFinishManager, setListController and liveRenewTokenFailedManager are the same
        // objects LiveService holds, and messageManager the one MainActivity holds.
        instance.liveFinishManager = liveFinishManager.value
        instance.liveSetListManager = setListController.value
        instance.messageManager = messageManager.value
        instance.liveRenewTokenFailedManager = liveRenewTokenFailedManager.value
        instance.userPreferences = userPreferences.value
        instance.viewModel = liveRoomViewModel()
    }

    private fun injectCreateLiveRoomActivity(instance: CreateLiveRoomActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectCreateLiveRoomFragment(instance: CreateLiveRoomFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectLiveItemMenuBottomSheetDialogFragment(instance: LiveItemMenuBottomSheetDialogFragment) {
    }

    private fun injectLiveItemMenuFragment(instance: LiveItemMenuFragment) {
        instance.androidInjector = androidInjector()
        // Item menu and point history fragments get errorHandlerDelegate directly as errorHandler.
        instance.errorHandler = errorHandlerDelegate.value
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectShareLiveBottomSheetDialogFragment(instance: ShareLiveBottomSheetDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectLiveUtadamaStockListDialogFragment(instance: LiveUtadamaStockListDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectLiveService(instance: LiveService) {
        // LiveService gets shared objects and no androidInjector: the keep-alive timer, which no
        // other class here receives, and the same users, live, finish, token-failure and set list
        // objects the live activities hold.
        instance.usersDataSource = usersDataSource.value
        instance.liveDataSource = liveDataSource.value
        instance.userPreferences = userPreferences.value
        instance.liveRenewTokenFailedManager = liveRenewTokenFailedManager.value
        instance.liveSetListManager = setListController.value
        instance.liveKeepAliveTimer = liveKeepAliveTimer.value
        instance.liveFinishManager = liveFinishManager.value
    }

    private fun injectLiveSetListActivity(instance: LiveSetListActivity) {
        instance.androidInjector = androidInjector()
        instance.liveFinishManager = liveFinishManager.value
        // A new LiveSetListViewModel per injection, with a fresh notification repository inside.
        instance.liveSetListViewModel = liveSetListViewModel()
        instance.userPreferences = userPreferences.value
    }

    private fun injectAddLiveSetListActivity(instance: AddLiveSetListActivity) {
        instance.androidInjector = androidInjector()
        instance.userPreferences = userPreferences.value
        // A new AddLiveSetListViewModel per injection.
        instance.addLiveSetListViewModel = addLiveSetListViewModel()
        instance.liveFinishManager = liveFinishManager.value
    }

    private fun injectAddLiveSetListPlayListFragment(instance: AddLiveSetListPlayListFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModel = addLiveSetListPlayListViewModel()
    }

    private fun injectAddLiveSetListRecentlyPostFragment(instance: AddLiveSetListRecentlyPostFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModel = addLiveSetListRecentlyPostViewModel()
    }

    private fun injectSearchSoundFragment(instance: SearchSoundFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectLiveVolumeControllerView(instance: LiveVolumeControllerView) {
        // The same RtcEngineWrapperImpl held inside setListController and LiveRoomViewModel.
        instance.rtcEngineWrapper = rtcEngineWrapper.value
    }

    private fun injectMuteUserListActivity(instance: MuteUserListActivity) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectMuteUserListFragment(instance: MuteUserListFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectNewsHomeFragment(instance: NewsHomeFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectNewsFilterActivity(instance: NewsFilterActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectNewsFilterFragment(instance: NewsFilterFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectPublishRtmpActivity(instance: PublishRtmpActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectPublishRtmpFragment(instance: PublishRtmpFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectCalculateLatencyDialogFragment(instance: CalculateLatencyDialogFragment) {
        // The latency dialog gets a new CalculateLatencyViewModel assigned directly, with no
        // androidInjector.
        instance.viewModel = calculateLatencyViewModel()
    }

    private fun injectCaptionFragment(instance: CaptionFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectCaptionDialogFragment(instance: CaptionDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectChannelListFragment(instance: ChannelListFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectCreateChannelActivity(instance: CreateChannelActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectCreateChannelFragment(instance: CreateChannelFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectItemMenuBottomSheetDialogFragment(instance: ItemMenuBottomSheetDialogFragment) {
    }

    private fun injectItemMenuFragment(instance: ItemMenuFragment) {
        instance.androidInjector = androidInjector()
        instance.errorHandler = errorHandlerDelegate.value
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectLyricFragment(instance: LyricFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSettingLiveLatencyActivity(instance: SettingLiveLatencyActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectSettingLiveLatencyFragment(instance: SettingLiveLatencyFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSharePartyBottomSheetDialogFragment(instance: SharePartyBottomSheetDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSoundReservationDialogFragment(instance: SoundReservationDialogFragment) {
    }

    private fun injectSoundReservationCollabLaterListFragment(instance: SoundReservationCollabLaterListFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSoundReservationHomeFragment(instance: SoundReservationHomeFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSoundReservationPlaylistFragment(instance: SoundReservationPlaylistFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSoundReservationRecentlyPostedListFragment(instance: SoundReservationRecentlyPostedListFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSoundReservationSearchFragment(instance: SoundReservationSearchFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSoundReservationSearchResultFragment(instance: SoundReservationSearchResultFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectUserDetailBottomSheetDialogFragment(instance: UserDetailBottomSheetDialogFragment) {
    }

    private fun injectUserDetailFragment(instance: UserDetailFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectUtadamaStockListDialogFragment(instance: UtadamaStockListDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectPlayerItemMenuBottomSheetDialogFragment(instance: PlayerItemMenuBottomSheetDialogFragment) {
    }

    private fun injectPlayerItemMenuFragment(instance: PlayerItemMenuFragment) {
        instance.androidInjector = androidInjector()
        instance.errorHandler = errorHandlerDelegate.value
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectPlayerItemMenuGiftStatusDialogFragment(instance: PlayerItemMenuGiftStatusDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectPointHistoryActivity(instance: PointHistoryActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectPointHistoryFragment(instance: PointHistoryFragment) {
        instance.androidInjector = androidInjector()
        instance.errorHandler = errorHandlerDelegate.value
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectDisableAdDialogFragment(instance: DisableAdDialogFragment) {
    }

    private fun injectRegisterEmailActivity(instance: RegisterEmailActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectRegisterEmailFragment(instance: RegisterEmailFragment) {
        instance.androidInjector = androidInjector()
        // A new RegisterEmailViewModel per injection.
        instance.viewModel = registerEmailViewModel()
    }

    private fun injectEditRepostFragment(instance: EditRepostFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModel = editRepostViewModel()
    }

    private fun injectResetPasswordActivity(instance: ResetPasswordActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectResetPasswordFragment(instance: ResetPasswordFragment) {
        instance.androidInjector = androidInjector()
        // A new ResetPasswordViewModel wrapping a new presenter per injection.
        instance.viewModel = resetPasswordViewModel()
    }

    private fun injectSelectCountryListActivity(instance: SelectCountryListActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectSelectCountryListFragment(instance: SelectCountryListFragment) {
        instance.androidInjector = androidInjector()
        instance.presenter = selectCountryListPresenter()
    }

    private fun injectMusicService(instance: MusicService) {
        // The two shared holders that PlaybackMusicRepository and PlayerRepository wrap, so the
        // service and the player screens hold the same objects.
        instance.playbackMusicData = playbackMusicData.value
        instance.playerManagerData = playerManagerData.value
    }

    private fun injectPostService(instance: PostService) {
        // movieUploadInfoUseCase lands in a field named getMovieUploadInfoUseCase, beside the
        // shared movieUploadData and the collab post use case.
        instance.getMovieUploadInfoUseCase = movieUploadInfoUseCase.value
        instance.movieUploadData = movieUploadData.value
        instance.postMovieCollabUseCase = postMovieCollabUseCase.value
        instance.userPreferences = userPreferences.value
    }

    private fun injectShareSoundBottomSheetDialogFragment(instance: ShareSoundBottomSheetDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectSkipSoundBottomSheetDialogFragment(instance: SkipSoundBottomSheetDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectGiftSupporterUserListFragment(instance: GiftSupporterUserListFragment) {
        instance.androidInjector = androidInjector()
        // GiftSupporterFragmentHelper supplies the TagId and view lifecycle, as
        // GiftFragmentAccessors do for the gift list.
        instance.actionCreator = GiftSupporterUserListActionCreator(dispatcher.value, GiftSupporterFragmentHelper.getTagId(instance), displayGiftSupporterUserListUseCase.value, followUserUseCase.value, unfollowUserUseCase.value, GiftSupporterFragmentHelper.getViewLifecycle(instance), errorHandlerDelegate.value)
        instance.storeFactory = Provider { GiftSupporterUserListStore(dispatcher.value, GiftSupporterFragmentHelper.getTagId(instance)) }
    }

    private fun injectSwitchSocialPublicStatusActivity(instance: SwitchSocialPublicStatusActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectSwitchSocialPublicStatusFragment(instance: SwitchSocialPublicStatusFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModel = switchSocialPublicStatusViewModel()
    }

    private fun injectTakeListActivity(instance: TakeListActivity) {
        instance.androidInjector = androidInjector()
    }

    private fun injectTakeListFragment(instance: TakeListFragment) {
        instance.androidInjector = androidInjector()
        // A new TakeListViewModel per injection.
        instance.viewModel = takeListViewModel()
    }

    private fun injectPointExchangeListDialogFragment(instance: PointExchangeListDialogFragment) {
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectTipExchangeConfirmFragment(instance: TipExchangeConfirmFragment) {
        instance.androidInjector = androidInjector()
        // Both fields get the same viewModelFactory object.
        instance.activityViewModelFactory = viewModelFactory.value
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectTipExchangeFragment(instance: TipExchangeFragment) {
        instance.androidInjector = androidInjector()
        instance.activityViewModelFactory = viewModelFactory.value
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectTipHistoryActivity(instance: TipHistoryActivity) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectTipHistoryFragment(instance: TipHistoryFragment) {
        instance.androidInjector = androidInjector()
        instance.viewModelFactory = viewModelFactory.value
    }

    private fun injectUserSoundListFragment(instance: UserSoundListFragment) {
        instance.androidInjector = androidInjector()
        // The fragment gets the factory that builds UserSoundListViewModel, plus the shared
        // injector.
        instance.viewModelFactory = viewModelFactory.value
    }
}
