RC=[('premium_trial_message','Try premium free for 7 days'),('open_free_live','false'),('keep_alive_interval','30'),('record_sponsor_ad_interval_ratio','3'),
    ('open_free_party','false'),('tam_auto_refresh_seconds','60'),('feed_support_ad_interval','10'),('broken_video_encoder_model','')]
w('xml/remote_config_default_key_values.xml',HDR+'<defaultsMap>\n'+''.join(f'  <entry>\n    <key>{k}</key>\n    <value>{esc(v)}</value>\n  </entry>\n' for k,v in RC)+'</defaultsMap>\n')
defined.add('xml/remote_config_default_key_values')
NS='xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto"'
def P(tag,key,title,extra=''):
    return f'    <{tag} android:key="{key}" android:title="{esc(title)}"{extra} app:iconSpaceReserved="false"/>\n'
S='SettingsMenuItem'
s=HDR+f'<PreferenceScreen {NS}>\n'
s+='  <com.lorrevik.android.custom.SettingPreferencePremiumBanner android:key="premium_banner" android:title="Premium" app:iconSpaceReserved="false"/>\n'
s+='  <PreferenceCategory android:key="category_account" android:title="Account" app:iconSpaceReserved="false">\n'
s+=P('Preference','edit_profile','Edit profile')+P('SwitchPreferenceCompat','premium','Premium')+P('Preference','premium_ticket','Premium ticket')
s+=P('Preference','party_point','Points')+P('Preference','party_tip','Tips')+P('SwitchPreferenceCompat','disable_advertise','Hide ads')
s+='  </PreferenceCategory>\n'
s+='  <PreferenceCategory android:key="category_login" android:title="Login" app:iconSpaceReserved="false">\n'
s+=P('Preference','register_email','Register email')+P('Preference','change_email','Change email')+P('Preference','change_password','Change password')
s+=P('SwitchPreferenceCompat','facebook_connect','Facebook')+P('SwitchPreferenceCompat','twitter_connect','Twitter')+P('Preference','switch_account','Switch account')
s+='  </PreferenceCategory>\n'
s+='  <PreferenceCategory android:key="category_notification" android:title="Notifications and users" app:iconSpaceReserved="false">\n'
s+=P('Preference','notification','Notification settings')+P('Preference','favorite_user_list','Favorite users')+P('Preference','mute_user_list','Muted users')
s+=P('Preference','block_user_list','Blocked users')+P('Preference','debug','Debug settings')
s+='  </PreferenceCategory>\n'
s+='  <PreferenceCategory android:key="category_recording" android:title="Recording and live" app:iconSpaceReserved="false">\n'
s+=P('SwitchPreferenceCompat','noise_reduction','Noise reduction')+P('Preference','live_latency','Live latency')+P('SwitchPreferenceCompat','download_permission','Allow downloads')
s+='  </PreferenceCategory>\n'
s+='  <PreferenceCategory android:key="category_support" android:title="Support" app:iconSpaceReserved="false">\n'
s+=P('Preference','zendesk','Help')+P('Preference','feedback','Feedback')+P('Preference','terms_of_use','Terms of use')+P('Preference','privacy','Privacy policy')
s+=P('Preference','community_guideline','Community guidelines')+P('Preference','acknowledgement','Licenses')+P('Preference','special_thanks','Special thanks')
s+=P('Preference','logout_account','Log out')+P('Preference','delete_account','Delete account')
s+='  </PreferenceCategory>\n'
s+='  <com.lorrevik.android.custom.SettingPreferenceUserInfo android:key="user_info" android:title="About" app:iconSpaceReserved="false"/>\n'
s+='</PreferenceScreen>\n'
w('xml/settings_preferences.xml',s); defined.add('xml/settings_preferences')
NT=[('newsAndUpdate','News and updates'),('Applause','Applause'),('Comment','Comments'),('Overdub','Collabs'),('Follow','Follows'),('Community','Communities'),
    ('Playlist','Playlists'),('Recommendation','Recommendations'),('CollabWaiting','Collab waiting'),('Repost','Reposts'),('FavoriteFollowPost','Posts from favorite users'),
    ('PartyChannelCreate','Party starts'),('LiveCreate','Live starts'),('Gift','Gifts')]
s=HDR+f'<PreferenceScreen {NS}>\n  <PreferenceCategory android:key="notification_category" android:title="Push notifications" app:iconSpaceReserved="false">\n'
s+=''.join(P('CheckBoxPreference',k,t,' android:defaultValue="true"') for k,t in NT)
s+='  </PreferenceCategory>\n</PreferenceScreen>\n'
w('xml/activity_setting_notification.xml',s); defined.add('xml/activity_setting_notification')
s=HDR+f'<PreferenceScreen {NS}>\n'
s+='  <PreferenceCategory android:key="@string/debug_device_info_key" android:title="Device info" app:iconSpaceReserved="false"/>\n'
s+='  <PreferenceCategory android:key="debug_general" android:title="@string/debug_settings" app:iconSpaceReserved="false">\n'
s+='    <ListPreference android:key="@string/debug_buffer_list_key" android:title="Buffer size" android:entries="@array/buffer_titles" android:entryValues="@array/buffer_values" android:defaultValue="32768" app:iconSpaceReserved="false"/>\n'
s+='    <ListPreference android:key="@string/debug_player_list_key" android:title="Player" android:entries="@array/player_titles" android:entryValues="@array/player_values" android:defaultValue="0" app:iconSpaceReserved="false"/>\n'
s+='    <CheckBoxPreference android:key="@string/debug_player_flag_key" android:title="Player flag" app:iconSpaceReserved="false"/>\n'
s+='    <ListPreference android:key="@string/select_language_key" android:title="Language" android:entries="@array/select_language_values" android:entryValues="@array/select_language_values" app:iconSpaceReserved="false"/>\n'
s+='    <ListPreference android:key="@string/debug_network_delay_key" android:title="Network delay (ms)" android:entries="@array/network_delay_values" android:entryValues="@array/network_delay_values" android:defaultValue="0" app:iconSpaceReserved="false"/>\n'
s+='    <EditTextPreference android:key="@string/debug_date_key" android:title="Date" android:summary="@string/debug_date_summary" app:iconSpaceReserved="false"/>\n'
s+='  </PreferenceCategory>\n  <PreferenceCategory android:key="debug_live" android:title="Live" app:iconSpaceReserved="false">\n'
for k,t in [('debug_live_always_calculate_latency_key','Always calculate latency'),('debug_live_echo_canceler_key','Echo canceler'),('debug_live_noise_suppression_key','Noise suppression'),
            ('debug_live_show_latency_graph_key','Show latency graph'),('debug_live_show_live_status_key','Show live status')]:
    s+=f'    <CheckBoxPreference android:key="@string/{k}" android:title="{t}" app:iconSpaceReserved="false"/>\n'
s+='  </PreferenceCategory>\n</PreferenceScreen>\n'
w('xml/debug_preferences.xml',s); defined.add('xml/debug_preferences')
pub['xml/debug_preferences']=0x7f160003
