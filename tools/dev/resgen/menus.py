from scan import strip as _strip
menu_files=collections.defaultdict(set)
for k,v in refs.items():
    if k.startswith('menu/'):
        for f,rc in v: menu_files[f].add(k[5:])
LIT_MENUS={0x7f0e0000:('action_bar_edit_profile','com/lorrevik/android/activities/EditProfileActivity.java'),
 0x7f0e0004:('collab_later_popup_menu','com/lorrevik/android/fragments/SuggestCollabFragment.java'),
 0x7f0e000c:('community_main_menu','com/lorrevik/android/fragments/CommunityMainFragment.java'),
 0x7f0e000e:('done_post_sound','com/lorrevik/android/activities/PostSoundActivity.java'),
 0x7f0e0010:('menu_news_filter','com/lorrevik/android/news/filter/NewsFilterFragment.kt'),
 0x7f0e001e:('menu_playlist_item','com/lorrevik/android/adapters/PlaylistDetailAdapter.java'),
 0x7f0e0028:('save_menu','com/lorrevik/android/changeemail/ChangeEmailFragment.kt')}
for mid,(n,f) in LIT_MENUS.items():
    menu_files[f].add(n); pub['menu/'+n]=mid
menu_items=collections.defaultdict(list)
IDREF=re.compile(r'(?<![\w$])(?:[a-z][\w]*\.)*R(?:\.|\$)id\.(\w+)|\b(2131[0-9]{6})\b')
lit_menu_ids=extra.get('menu_lit_ids',{})
for f,menus in menu_files.items():
    s=_strip(open(J+f,encoding='utf-8').read())
    found=[]
    for line in s.split('\n'):
        if re.search(r'findItem|case |->|getItemId|itemId|== *R\.id|R\.id\.\w+ *==|R\.id\.\w+ *!=',line) and 'findViewById' not in line and 'binding' not in line.lower():
            for m in IDREF.finditer(line):
                if m.group(1): nm=m.group(1)
                else:
                    nm=globals().get('LITNAMES',{}).get(int(m.group(2)))
                    if not nm: continue
                if nm not in found: found.append(nm)
    for mn in menus: menu_items[mn]=found
# fixed item lists where the file's lookups are shared between several menus
MENU_FIX={'menu_playback_self': ['item_edit', 'item_delete', 'item_show_connected_users'], 'menu_playback_others': ['item_report', 'item_show_connected_users'], 'post': ['action_post'], 'repost': ['action_repost'], 'menu_post_sound': ['action_next'], 'activity_share_movie': ['action_next'], 'ok_button': ['action_ok'], 'done_post_sound': ['action_done'], 'collab_later_popup_menu': ['action_collab_later'], 'nanalive_menu': ['action_block_user', 'action_report'], 'save_menu': ['action_save'], 'comment_menu': ['action_reply_comment', 'action_copy_comment'], 'comment_menu_delete': ['action_delete_comment'], 'comment_menu_delete_copy_reply': ['action_reply_comment', 'action_copy_comment', 'action_delete_comment'], 'menu_comment': ['menu_reply', 'menu_copy'], 'menu_comment_poster': ['menu_reply', 'menu_copy', 'menu_delete'], 'menu_comment_sound_owner': ['menu_reply', 'menu_copy', 'menu_delete'], 'menu_fragment_community_detail': ['action_share', 'action_more'], 'menu_popup_community': ['action_edit_community', 'action_delete_community', 'action_leave_community', 'action_join_community', 'action_report_module', 'action_copy_url', 'action_community_member'], 'menu_popup_comment': ['action_reply', 'action_copy_comment', 'action_delete_comment'], 'menu_popup_self_comment': ['action_reply', 'action_copy_comment', 'action_delete_comment'], 'player_menu': ['add_playlist', 'action_share', 'overflow_options'], 'player_overflow_menu': ['action_report', 'action_copy_sound_url', 'action_post_to_community', 'action_edit_track'], 'player_overflow_menu_delete': ['action_report', 'action_copy_sound_url', 'action_post_to_community', 'action_edit_track', 'action_delete'], 'profile_more': ['action_report_user', 'action_mypage', 'action_mute', 'action_block', 'action_unblock'], 'own_playlist_menu': ['menu_edit', 'menu_delete', 'menu_share', 'menu_copy_url'], 'other_playlist_menu': ['menu_share', 'menu_copy_url']}
for mn in sorted(set(need['menu'])|{v[0] for v in LIT_MENUS.values()}):
    items=MENU_FIX.get(mn,menu_items.get(mn,[]))
    body=''
    for i,it in enumerate(items):
        if 'id/'+it not in lib and it not in need['id']: ids_extra.add(it)
        # (a "more" or overflow menu keeps its items in the overflow)
        show='' if re.search(r'more|overflow',mn) else ' app:showAsAction="ifRoom"'
        body+=f'  <item android:id="@+id/{it}" android:title="{esc(human(it))}"{show}/>\n'
    w(f'menu/{mn}.xml',HDR+f'<menu xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto">\n{body}</menu>\n')
    defined.add('menu/'+mn)
