# navigation graph of SetupActivity (exec'ed inside gen.py after the layouts, before public.py).
# Debian's aapt (v0.2, platform 10) knows no res/navigation type, so the graph is an xml resource:
# NavInflater reads any XML resource id that app:navGraph names.
# Destinations are the set-up fragments; action ids are the ones the Safe Args *Directions classes name.
NAV_APP='xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto"'
P='com.lorrevik.android.'
# FirstRunFragmentDirections names this action by its number
NAV_ACTION_TO_RECOMMEND=json.load(open(HERE+'/litnames.json'))['2131362589']
def nav_action(aid,dest,pop=None,inclusive=False):
    a=f'app:destination="@id/{dest}"'
    if pop: a+=f' app:popUpTo="@id/{pop}"'+(' app:popUpToInclusive="true"' if inclusive else '')
    nav_ids.add(aid)
    return f'    <action android:id="@+id/{aid}" {a}/>\n'
def nav_dest(tag,did,cls,body=''):
    nav_ids.add(did)
    if not body: return f'  <{tag} android:id="@+id/{did}" android:name="{cls}"/>\n'
    return f'  <{tag} android:id="@+id/{did}" android:name="{cls}">\n{body}  </{tag}>\n'
nav_ids=set()
g=''
g+=nav_dest('fragment','first_run_fragment',P+'fragments.FirstRunFragment',
    nav_action(NAV_ACTION_TO_RECOMMEND,'first_run_recommend_users_fragment','first_run_fragment',True))
g+=nav_dest('fragment','first_run_recommend_users_fragment',P+'firstrunrecommendusers.FirstRunRecommendUsersFragment',
    '    <argument android:name="message" app:argType="string"/>\n')
g+=nav_dest('fragment','credential_home_fragment',P+'fragments.CredentialHomeFragment',
    nav_action('action_credential_home_to_email_register','input_email_fragment')+
    nav_action('action_credential_home_to_InvitationCodeRegister','input_invitation_code_fragment')+
    nav_action('action_credential_home_to_ScreenNameRegister','input_screen_name_fragment')+
    nav_action('actionToLoginScreen','login_activity')+
    nav_action('action_credential_home_to_terms_of_use','embedded_web_view_activity'))
g+=nav_dest('fragment','input_email_fragment',P+'fragments.InputEmailFragment',
    nav_action('to_password_insert','input_password_fragment'))
g+=nav_dest('fragment','input_password_fragment',P+'fragments.InputPasswordFragment',
    nav_action('to_user_name_insert','input_screen_name_fragment')+
    nav_action('to_invitation_code_insert','input_invitation_code_fragment'))
g+=nav_dest('fragment','input_invitation_code_fragment',P+'inputinvitationcode.InputInvitationCodeFragment',
    nav_action('action_pick_image','input_screen_name_fragment'))
g+=nav_dest('fragment','input_screen_name_fragment',P+'fragments.InputScreenNameFragment',
    nav_action('to_country_list','input_country_fragment'))
g+=nav_dest('fragment','input_country_fragment',P+'fragments.InputCountryFragment',
    nav_action('to_top','credential_home_fragment','credential_home_fragment',True)+
    nav_action('to_user_suggest','recommended_user_fragment'))
g+=nav_dest('fragment','input_sound_fragment',P+'fragments.InputSoundFragment')
g+=nav_dest('fragment','recommended_user_fragment',P+'fragments.RecommendedUserFragment')
g+=nav_dest('fragment','new_user_premium_fragment',P+'newuserpremium.NewUserPremiumFragment')
g+=nav_dest('activity','login_activity',P+'activities.LoginActivity')
g+=nav_dest('activity','embedded_web_view_activity',P+'common.activities.EmbeddedWebViewActivity',
    '    <argument android:name="screenType" app:argType="com.lorrevik.android.model.EmbeddedWebScreenType"\n'
    '        android:defaultValue="TERMS_OF_USE"/>\n')
w('xml/setup_navigation.xml',HDR+f'<navigation {NAV_APP}\n    android:id="@+id/setup_navigation"\n'
  f'    app:startDestination="@id/first_run_fragment">\n{g}</navigation>\n')
nav_ids.add('setup_navigation')
defined.add('xml/setup_navigation')
ids_extra|={n for n in nav_ids if 'id/'+n not in lib}
# SetupActivity hosts the graph in R.id.first_container
w('layout/activity_setup.xml',HDR+f'<FrameLayout {NAV_APP}\n    android:layout_width="match_parent" android:layout_height="match_parent">\n'
  '  <androidx.fragment.app.FragmentContainerView android:id="@+id/first_container"\n'
  '      android:name="androidx.navigation.fragment.NavHostFragment"\n'
  '      android:layout_width="match_parent" android:layout_height="match_parent"\n'
  '      app:defaultNavHost="true" app:navGraph="@xml/setup_navigation"/>\n</FrameLayout>\n')
defined.add('layout/activity_setup')
ids_extra.add('first_container')
