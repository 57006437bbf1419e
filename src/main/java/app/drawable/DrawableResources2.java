package app.drawable;

/**
 * Holds a table of int IDs as public static fields. The class is final, so it can't be extended,
 * and it has no instance state, so callers read each value straight off the class, as in
 * DrawableResources2.mtrl_ic_error. No field is final, so none is a compile-time constant: each
 * use reads the field at run time, and any code in the program may assign a new value that every
 * later read will see.
 */
public final class DrawableResources2 {
	/**
	 * Every value in the table has the same upper 16 bits, 0x7f08, and only the lower 16 bits
	 * differ. From here through abc_vector_test the lower part rises by exactly one per field,
	 * from 0x002c to 0x007a, which is 79 consecutive numbers for 79 fields. Over the whole class
	 * the values strictly increase in the order the fields are declared, so no two fields share a
	 * value, and a lookup from a value back to a field name finds at most one match.
	 */
	public static int abc_ab_share_pack_mtrl_alpha=0x7f08002c;
	public static int abc_action_bar_item_background_material=0x7f08002d;
	public static int abc_btn_borderless_material=0x7f08002e;
	public static int abc_btn_check_material=0x7f08002f;
	public static int abc_btn_check_material_anim=0x7f080030;
	public static int abc_btn_check_to_on_mtrl_000=0x7f080031;
	public static int abc_btn_check_to_on_mtrl_015=0x7f080032;
	public static int abc_btn_colored_material=0x7f080033;
	public static int abc_btn_default_mtrl_shape=0x7f080034;
	public static int abc_btn_radio_material=0x7f080035;
	public static int abc_btn_radio_material_anim=0x7f080036;
	public static int abc_btn_radio_to_on_mtrl_000=0x7f080037;
	public static int abc_btn_radio_to_on_mtrl_015=0x7f080038;
	public static int abc_btn_switch_to_on_mtrl_00001=0x7f080039;
	public static int abc_btn_switch_to_on_mtrl_00012=0x7f08003a;
	public static int abc_cab_background_internal_bg=0x7f08003b;
	public static int abc_cab_background_top_material=0x7f08003c;
	public static int abc_cab_background_top_mtrl_alpha=0x7f08003d;
	public static int abc_control_background_material=0x7f08003e;
	public static int abc_dialog_material_background=0x7f08003f;
	public static int abc_edit_text_material=0x7f080040;
	public static int abc_ic_ab_back_material=0x7f080041;
	public static int abc_ic_arrow_drop_right_black_24dp=0x7f080042;
	public static int abc_ic_clear_material=0x7f080043;
	public static int abc_ic_commit_search_api_mtrl_alpha=0x7f080044;
	public static int abc_ic_go_search_api_material=0x7f080045;
	public static int abc_ic_menu_copy_mtrl_am_alpha=0x7f080046;
	public static int abc_ic_menu_cut_mtrl_alpha=0x7f080047;
	public static int abc_ic_menu_overflow_material=0x7f080048;
	public static int abc_ic_menu_paste_mtrl_am_alpha=0x7f080049;
	public static int abc_ic_menu_selectall_mtrl_alpha=0x7f08004a;
	public static int abc_ic_menu_share_mtrl_alpha=0x7f08004b;
	public static int abc_ic_search_api_material=0x7f08004c;
	public static int abc_ic_voice_search_api_material=0x7f08004d;
	public static int abc_item_background_holo_dark=0x7f08004e;
	public static int abc_item_background_holo_light=0x7f08004f;
	public static int abc_list_divider_material=0x7f080050;
	public static int abc_list_divider_mtrl_alpha=0x7f080051;
	public static int abc_list_focused_holo=0x7f080052;
	public static int abc_list_longpressed_holo=0x7f080053;
	public static int abc_list_pressed_holo_dark=0x7f080054;
	public static int abc_list_pressed_holo_light=0x7f080055;
	public static int abc_list_selector_background_transition_holo_dark=0x7f080056;
	public static int abc_list_selector_background_transition_holo_light=0x7f080057;
	public static int abc_list_selector_disabled_holo_dark=0x7f080058;
	public static int abc_list_selector_disabled_holo_light=0x7f080059;
	public static int abc_list_selector_holo_dark=0x7f08005a;
	public static int abc_list_selector_holo_light=0x7f08005b;
	public static int abc_menu_hardkey_panel_mtrl_mult=0x7f08005c;
	public static int abc_popup_background_mtrl_mult=0x7f08005d;
	public static int abc_ratingbar_indicator_material=0x7f08005e;
	public static int abc_ratingbar_material=0x7f08005f;
	public static int abc_ratingbar_small_material=0x7f080060;
	public static int abc_scrubber_control_off_mtrl_alpha=0x7f080061;
	public static int abc_scrubber_control_to_pressed_mtrl_000=0x7f080062;
	public static int abc_scrubber_control_to_pressed_mtrl_005=0x7f080063;
	public static int abc_scrubber_primary_mtrl_alpha=0x7f080064;
	public static int abc_scrubber_track_mtrl_alpha=0x7f080065;
	public static int abc_seekbar_thumb_material=0x7f080066;
	public static int abc_seekbar_tick_mark_material=0x7f080067;
	public static int abc_seekbar_track_material=0x7f080068;
	public static int abc_spinner_mtrl_am_alpha=0x7f080069;
	public static int abc_spinner_textfield_background_material=0x7f08006a;
	public static int abc_star_black_48dp=0x7f08006b;
	public static int abc_star_half_black_48dp=0x7f08006c;
	public static int abc_switch_thumb_material=0x7f08006d;
	public static int abc_switch_track_mtrl_alpha=0x7f08006e;
	public static int abc_tab_indicator_material=0x7f08006f;
	public static int abc_tab_indicator_mtrl_alpha=0x7f080070;
	public static int abc_text_cursor_material=0x7f080071;
	public static int abc_text_select_handle_left_mtrl=0x7f080072;
	public static int abc_text_select_handle_middle_mtrl=0x7f080073;
	public static int abc_text_select_handle_right_mtrl=0x7f080074;
	public static int abc_textfield_activated_mtrl_alpha=0x7f080075;
	public static int abc_textfield_default_mtrl_alpha=0x7f080076;
	public static int abc_textfield_search_activated_mtrl_alpha=0x7f080077;
	public static int abc_textfield_search_default_mtrl_alpha=0x7f080078;
	public static int abc_textfield_search_material=0x7f080079;
	public static int abc_vector_test=0x7f08007a;
	/**
	 * The run breaks here. 0x7f08007a is followed by 0x7f08007d, so no field in this class holds
	 * 0x7f08007b or 0x7f08007c. Code must not derive a neighbour's ID by adding one to a field's
	 * value: across a gap like this, abc_vector_test plus one gives 0x7f08007b, which matches no
	 * field.
	 */
	public static int avd_hide_password=0x7f08007d;
	public static int avd_show_password=0x7f08007e;
	/**
	 * Another jump, from 0x7e to 0xc5. The eight btn_ fields then run with no gaps, from 0xc5 to
	 * 0xcc.
	 */
	public static int btn_checkbox_checked_mtrl=0x7f0800c5;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800c6;
	public static int btn_checkbox_unchecked_mtrl=0x7f0800c7;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800c8;
	public static int btn_radio_off_mtrl=0x7f0800c9;
	public static int btn_radio_off_to_on_mtrl_animation=0x7f0800ca;
	public static int btn_radio_on_mtrl=0x7f0800cb;
	public static int btn_radio_on_to_off_mtrl_animation=0x7f0800cc;
	/**
	 * The values jump again to 0xe3, and the five design_ fields take 0xe3 through 0xe7 in order.
	 */
	public static int design_fab_background=0x7f0800e3;
	public static int design_ic_visibility=0x7f0800e4;
	public static int design_ic_visibility_off=0x7f0800e5;
	public static int design_password_eye=0x7f0800e6;
	public static int design_snackbar_background=0x7f0800e7;
	/**
	 * A larger jump, from 0xe7 to 0x143. The ic_ fields that follow come in several separate runs:
	 * 0x143, 0x14a to 0x14f, 0x154 to 0x155, 0x17b, 0x17f to 0x181, 0x184 to 0x187, and 0x1a8. Any
	 * code that walks a range of IDs has to allow for these holes.
	 */
	public static int ic_arrow_back_black_24=0x7f080143;
	public static int ic_call_answer=0x7f08014a;
	public static int ic_call_answer_low=0x7f08014b;
	public static int ic_call_answer_video=0x7f08014c;
	public static int ic_call_answer_video_low=0x7f08014d;
	public static int ic_call_decline=0x7f08014e;
	public static int ic_call_decline_low=0x7f08014f;
	public static int ic_clear_black_24=0x7f080154;
	public static int ic_clock_black_24dp=0x7f080155;
	public static int ic_keyboard_black_24dp=0x7f08017b;
	public static int ic_m3_chip_check=0x7f08017f;
	public static int ic_m3_chip_checked_circle=0x7f080180;
	public static int ic_m3_chip_close=0x7f080181;
	public static int ic_mtrl_checked_circle=0x7f080184;
	public static int ic_mtrl_chip_checked_black=0x7f080185;
	public static int ic_mtrl_chip_checked_circle=0x7f080186;
	public static int ic_mtrl_chip_close_circle=0x7f080187;
	public static int ic_search_black_24=0x7f0801a8;
	/**
	 * This field takes 0x1c9, and the next field starts at 0x1cb, so 0x1ca is skipped. The m3_ and
	 * material_ fields that follow then run unbroken from 0x1cb to 0x1df.
	 */
	public static int indeterminate_static=0x7f0801c9;
	public static int m3_avd_hide_password=0x7f0801cb;
	public static int m3_avd_show_password=0x7f0801cc;
	public static int m3_bottom_sheet_drag_handle=0x7f0801cd;
	public static int m3_password_eye=0x7f0801ce;
	public static int m3_popupmenu_background_overlay=0x7f0801cf;
	public static int m3_radiobutton_ripple=0x7f0801d0;
	public static int m3_selection_control_ripple=0x7f0801d1;
	public static int m3_tabs_background=0x7f0801d2;
	public static int m3_tabs_line_indicator=0x7f0801d3;
	public static int m3_tabs_rounded_line_indicator=0x7f0801d4;
	public static int m3_tabs_transparent_background=0x7f0801d5;
	public static int material_cursor_drawable=0x7f0801d6;
	public static int material_ic_calendar_black_24dp=0x7f0801d7;
	public static int material_ic_clear_black_24dp=0x7f0801d8;
	public static int material_ic_edit_black_24dp=0x7f0801d9;
	public static int material_ic_keyboard_arrow_left_black_24dp=0x7f0801da;
	public static int material_ic_keyboard_arrow_next_black_24dp=0x7f0801db;
	public static int material_ic_keyboard_arrow_previous_black_24dp=0x7f0801dc;
	public static int material_ic_keyboard_arrow_right_black_24dp=0x7f0801dd;
	public static int material_ic_menu_arrow_down_black_24dp=0x7f0801de;
	public static int material_ic_menu_arrow_up_black_24dp=0x7f0801df;
	/**
	 * From here through navigation_empty_icon the values run without a gap from 0x01e0 to 0x0205,
	 * which is 38 numbers for 38 fields. This is the longest unbroken stretch after the opening
	 * abc_ run.
	 */
	public static int mtrl_bottomsheet_drag_handle=0x7f0801e0;
	public static int mtrl_checkbox_button=0x7f0801e1;
	public static int mtrl_checkbox_button_checked_unchecked=0x7f0801e2;
	public static int mtrl_checkbox_button_icon=0x7f0801e3;
	public static int mtrl_checkbox_button_icon_checked_indeterminate=0x7f0801e4;
	public static int mtrl_checkbox_button_icon_checked_unchecked=0x7f0801e5;
	public static int mtrl_checkbox_button_icon_indeterminate_checked=0x7f0801e6;
	public static int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f0801e7;
	public static int mtrl_checkbox_button_icon_unchecked_checked=0x7f0801e8;
	public static int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f0801e9;
	public static int mtrl_checkbox_button_unchecked_checked=0x7f0801ea;
	public static int mtrl_dialog_background=0x7f0801eb;
	public static int mtrl_dropdown_arrow=0x7f0801ec;
	/**
	 * The drop-down and drop-up arrows sit next to each other, at 0x1ed and 0x1ee, because the
	 * values follow field order. Reordering or inserting fields here without renumbering would
	 * break the rising sequence that the rest of the table keeps.
	 */
	public static int mtrl_ic_arrow_drop_down=0x7f0801ed;
	public static int mtrl_ic_arrow_drop_up=0x7f0801ee;
	public static int mtrl_ic_cancel=0x7f0801ef;
	public static int mtrl_ic_check_mark=0x7f0801f0;
	public static int mtrl_ic_checkbox_checked=0x7f0801f1;
	public static int mtrl_ic_checkbox_unchecked=0x7f0801f2;
	public static int mtrl_ic_error=0x7f0801f3;
	public static int mtrl_ic_indeterminate=0x7f0801f4;
	public static int mtrl_navigation_bar_item_background=0x7f0801f5;
	public static int mtrl_popupmenu_background=0x7f0801f6;
	public static int mtrl_popupmenu_background_overlay=0x7f0801f7;
	/**
	 * The ten mtrl_switch_thumb fields take 0x1f8 through 0x201 in declaration order. The two
	 * tracks and the tabs indicator continue straight on at 0x202 to 0x204.
	 */
	public static int mtrl_switch_thumb=0x7f0801f8;
	public static int mtrl_switch_thumb_checked=0x7f0801f9;
	public static int mtrl_switch_thumb_checked_pressed=0x7f0801fa;
	public static int mtrl_switch_thumb_checked_unchecked=0x7f0801fb;
	public static int mtrl_switch_thumb_pressed=0x7f0801fc;
	public static int mtrl_switch_thumb_pressed_checked=0x7f0801fd;
	public static int mtrl_switch_thumb_pressed_unchecked=0x7f0801fe;
	public static int mtrl_switch_thumb_unchecked=0x7f0801ff;
	public static int mtrl_switch_thumb_unchecked_checked=0x7f080200;
	public static int mtrl_switch_thumb_unchecked_pressed=0x7f080201;
	public static int mtrl_switch_track=0x7f080202;
	public static int mtrl_switch_track_decoration=0x7f080203;
	public static int mtrl_tabs_default_indicator=0x7f080204;
	public static int navigation_empty_icon=0x7f080205;
	/**
	 * 0x206 is skipped between navigation_empty_icon and this field. The notification fields then
	 * run from 0x207 to 0x213 with no further gaps.
	 */
	public static int notification_action_background=0x7f080207;
	public static int notification_bg=0x7f080208;
	public static int notification_bg_low=0x7f080209;
	public static int notification_bg_low_normal=0x7f08020a;
	public static int notification_bg_low_pressed=0x7f08020b;
	public static int notification_bg_normal=0x7f08020c;
	public static int notification_bg_normal_pressed=0x7f08020d;
	public static int notification_icon_background=0x7f08020e;
	public static int notification_oversize_large_icon_bg=0x7f08020f;
	public static int notification_template_icon_bg=0x7f080210;
	public static int notification_template_icon_low_bg=0x7f080211;
	public static int notification_tile_bg=0x7f080212;
	public static int notify_panel_notification_icon_bg=0x7f080213;
	/**
	 * The last jump in the table, from 0x213 to 0x234. The final three fields are consecutive, so
	 * the largest value in the class is 0x7f080236 and the smallest is 0x7f08002c, held by
	 * abc_ab_share_pack_mtrl_alpha.
	 */
	public static int test_level_drawable=0x7f080234;
	public static int tooltip_frame_dark=0x7f080235;
	public static int tooltip_frame_light=0x7f080236;
}
