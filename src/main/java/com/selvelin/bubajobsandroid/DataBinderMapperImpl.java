/*
 * Turns an Android layout resource id and its inflated root view into the matching binding object,
 * and answers the reverse lookups the data binding runtime asks for. getDataBinder first maps the
 * R.layout id to a dense internal id from 1 to 92 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view carries a tag and hands off to one of two switch methods, chosen by id
 * range. In that method the tag must equal the layout's exact "layout/<name>_0" string before the
 * binding class is constructed. getLayoutId and convertBrIdToString read two static tables that
 * are built on first use: one maps tag strings to R.layout ids, the other maps variable ids to
 * variable names.
 */
package com.selvelin.bubajobsandroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvelin.bubajobsandroid.databinding.ActivityCommunityJobOfferDetailBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityCommunityJobsBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityCompanyJobOfferDetailBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityCompanyProfileDetailBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityEducationEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityEmployeeProfileDetailBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityEmployeeReviewBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityExoPlayerBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityFilterCompanyBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityFilterEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityHomeProfileUserBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityJobEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityJobOfferBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityLoginBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityMainCommunityBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityMainCompanyBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityMainEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityMessengersCompanyBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityMessengersEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityOnboardingCompanyBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityOnboardingEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityPresentationEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityProfileCompanyBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityProfileMenuEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityReferencesEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityRegisterEmailBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivityRegisterNameBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivitySkillsEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ActivitySplashBindingImpl;
import com.selvelin.bubajobsandroid.databinding.CustomDialogOptionsPickPictureBindingImpl;
import com.selvelin.bubajobsandroid.databinding.DialogContactCongratsEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.DialogContactEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.DialogContactWithCompanyEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.DialogJobOfferBindingImpl;
import com.selvelin.bubajobsandroid.databinding.DialogUserApplicantBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentAddressAutocompleteBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentAudioPresentationBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentAutocompleteCustomViewBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentCompanyProfileDetailEmployeesBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentCompanyProfileDetailGeneralBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentConcerningReferenceBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentConditionsJobOfferBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentEditTextBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentEducationBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentEmployeeProfileDetailEducationBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentEmployeeProfileDetailJobBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentEmployeeProfileDetailPresentationBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentEmployeeProfileDetailReputationBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentEmployeeProfileDetailSkillsBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentEmploymentJobBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentExperienceJobBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentGenderPresentationBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentHomeProfileBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentInfoReferenceBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentJobPositionBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentListEducationsBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentListJobsExperienceJobBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentListJobsMainEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentListReferencesBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentListUsersMainCompanyBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentMapMainCompanyBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentMapMainEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentNamePresentationBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentNameProfileBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentNoticeReferenceBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentNoticeWithLimitBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentPhoneBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentPhoneCheckBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentPhotosBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentReasonForCompletionJobBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentSalaryBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentSlideMainCompanyBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentSlideMainEmployeeBindingImpl;
import com.selvelin.bubajobsandroid.databinding.FragmentVideoPresentationBindingImpl;
import com.selvelin.bubajobsandroid.databinding.LayoutCategoryRateBindingImpl;
import com.selvelin.bubajobsandroid.databinding.LayoutCompanyDetailEmployeeItemBindingImpl;
import com.selvelin.bubajobsandroid.databinding.LayoutContactMesengerItemBindingImpl;
import com.selvelin.bubajobsandroid.databinding.LayoutEducationItemBindingImpl;
import com.selvelin.bubajobsandroid.databinding.LayoutEmptyMessengerItemBindingImpl;
import com.selvelin.bubajobsandroid.databinding.LayoutHeaderMessengerItemBindingImpl;
import com.selvelin.bubajobsandroid.databinding.LayoutInterestMesengerItemBindingImpl;
import com.selvelin.bubajobsandroid.databinding.LayoutJobExperienceItemBindingImpl;
import com.selvelin.bubajobsandroid.databinding.LayoutJobOfferHorizontalItemBindingImpl;
import com.selvelin.bubajobsandroid.databinding.LayoutJobOfferItemBindingImpl;
import com.selvelin.bubajobsandroid.databinding.LayoutOnboardingBindingImpl;
import com.selvelin.bubajobsandroid.databinding.LayoutReferenceItemBindingImpl;
import com.selvelin.bubajobsandroid.databinding.LayoutUserHorizontalItemBindingImpl;
import com.selvelin.bubajobsandroid.databinding.LayoutUserItemBindingImpl;
import com.selvelin.bubajobsandroid.databinding.MapPopupBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ViewAutocompleteFilterTextViewBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ViewAutocompleteTextViewBindingImpl;
import com.selvelin.bubajobsandroid.databinding.ViewHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every supported layout appears in five places that must agree: an import, a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the dispatch method that covers its id, and
 * a tag entry in InnerLayoutIdLookup. If a layout is absent from the lookup put or the switch,
 * getDataBinder returns null for it. If it is absent from the tag table, getLayoutId returns 0 for
 * its tag. All state is static, is filled during class initialization, and is only read by the
 * methods shown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and run without gaps to 92. Zero is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
   * as an unknown layout. The value also picks the dispatch method through (id - 1) / 50, so this
   * first id gives (1 - 1) / 50 = 0 and is handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCOMMUNITYJOBOFFERDETAIL = 1;

  /**
   * Ids follow the alphabetical order of the layout names. Inserting a layout in the middle of the
   * list therefore renumbers every later constant and can push a layout across the 50-id boundary
   * between the two dispatch methods, so its switch case would have to move with it.
   */
  private static final int LAYOUT_ACTIVITYCOMMUNITYJOBS = 2;

  private static final int LAYOUT_ACTIVITYCOMPANYJOBOFFERDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCOMPANYPROFILEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYEDUCATIONEMPLOYEE = 5;

  private static final int LAYOUT_ACTIVITYEMPLOYEEPROFILEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYEMPLOYEEREVIEW = 7;

  private static final int LAYOUT_ACTIVITYEXOPLAYER = 8;

  private static final int LAYOUT_ACTIVITYFILTERCOMPANY = 9;

  private static final int LAYOUT_ACTIVITYFILTEREMPLOYEE = 10;

  private static final int LAYOUT_ACTIVITYHOMEPROFILEUSER = 11;

  private static final int LAYOUT_ACTIVITYJOBEMPLOYEE = 12;

  private static final int LAYOUT_ACTIVITYJOBOFFER = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMAINCOMMUNITY = 15;

  private static final int LAYOUT_ACTIVITYMAINCOMPANY = 16;

  private static final int LAYOUT_ACTIVITYMAINEMPLOYEE = 17;

  private static final int LAYOUT_ACTIVITYMESSENGERSCOMPANY = 18;

  private static final int LAYOUT_ACTIVITYMESSENGERSEMPLOYEE = 19;

  private static final int LAYOUT_ACTIVITYONBOARDINGCOMPANY = 20;

  private static final int LAYOUT_ACTIVITYONBOARDINGEMPLOYEE = 21;

  private static final int LAYOUT_ACTIVITYPRESENTATIONEMPLOYEE = 22;

  private static final int LAYOUT_ACTIVITYPROFILECOMPANY = 23;

  private static final int LAYOUT_ACTIVITYPROFILEMENUEMPLOYEE = 24;

  private static final int LAYOUT_ACTIVITYREFERENCESEMPLOYEE = 25;

  private static final int LAYOUT_ACTIVITYREGISTEREMAIL = 26;

  private static final int LAYOUT_ACTIVITYREGISTERNAME = 27;

  private static final int LAYOUT_ACTIVITYSKILLSEMPLOYEE = 28;

  /**
   * Id 29 is the last of the activity_ layouts; the ids that follow continue the same alphabetical
   * numbering through the custom_ and dialog_ names.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_CUSTOMDIALOGOPTIONSPICKPICTURE = 30;

  private static final int LAYOUT_DIALOGCONTACTCONGRATSEMPLOYEE = 31;

  private static final int LAYOUT_DIALOGCONTACTEMPLOYEE = 32;

  private static final int LAYOUT_DIALOGCONTACTWITHCOMPANYEMPLOYEE = 33;

  private static final int LAYOUT_DIALOGJOBOFFER = 34;

  private static final int LAYOUT_DIALOGUSERAPPLICANT = 35;

  /**
   * Fragment layouts take ids 36 through 74, so this group straddles the boundary between the two
   * dispatch methods at id 50.
   */
  private static final int LAYOUT_FRAGMENTADDRESSAUTOCOMPLETE = 36;

  private static final int LAYOUT_FRAGMENTAUDIOPRESENTATION = 37;

  private static final int LAYOUT_FRAGMENTAUTOCOMPLETECUSTOMVIEW = 38;

  private static final int LAYOUT_FRAGMENTCOMPANYPROFILEDETAILEMPLOYEES = 39;

  private static final int LAYOUT_FRAGMENTCOMPANYPROFILEDETAILGENERAL = 40;

  private static final int LAYOUT_FRAGMENTCONCERNINGREFERENCE = 41;

  private static final int LAYOUT_FRAGMENTCONDITIONSJOBOFFER = 42;

  private static final int LAYOUT_FRAGMENTEDITTEXT = 43;

  private static final int LAYOUT_FRAGMENTEDUCATION = 44;

  private static final int LAYOUT_FRAGMENTEMPLOYEEPROFILEDETAILEDUCATION = 45;

  private static final int LAYOUT_FRAGMENTEMPLOYEEPROFILEDETAILJOB = 46;

  private static final int LAYOUT_FRAGMENTEMPLOYEEPROFILEDETAILPRESENTATION = 47;

  private static final int LAYOUT_FRAGMENTEMPLOYEEPROFILEDETAILREPUTATION = 48;

  private static final int LAYOUT_FRAGMENTEMPLOYEEPROFILEDETAILSKILLS = 49;

  /**
   * Id 50 is the last id routed to internalGetViewDataBinding0, because integer division gives (50
   * - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTEMPLOYMENTJOB = 50;

  /**
   * Id 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Its
   * switch case must live in the second method; a case for it in the first method would never be
   * reached.
   */
  private static final int LAYOUT_FRAGMENTEXPERIENCEJOB = 51;

  private static final int LAYOUT_FRAGMENTGENDERPRESENTATION = 52;

  private static final int LAYOUT_FRAGMENTHOMEPROFILE = 53;

  private static final int LAYOUT_FRAGMENTINFOREFERENCE = 54;

  private static final int LAYOUT_FRAGMENTJOBPOSITION = 55;

  private static final int LAYOUT_FRAGMENTLISTEDUCATIONS = 56;

  private static final int LAYOUT_FRAGMENTLISTJOBSEXPERIENCEJOB = 57;

  private static final int LAYOUT_FRAGMENTLISTJOBSMAINEMPLOYEE = 58;

  private static final int LAYOUT_FRAGMENTLISTREFERENCES = 59;

  private static final int LAYOUT_FRAGMENTLISTUSERSMAINCOMPANY = 60;

  private static final int LAYOUT_FRAGMENTMAPMAINCOMPANY = 61;

  private static final int LAYOUT_FRAGMENTMAPMAINEMPLOYEE = 62;

  private static final int LAYOUT_FRAGMENTNAMEPRESENTATION = 63;

  private static final int LAYOUT_FRAGMENTNAMEPROFILE = 64;

  private static final int LAYOUT_FRAGMENTNOTICEREFERENCE = 65;

  private static final int LAYOUT_FRAGMENTNOTICEWITHLIMIT = 66;

  private static final int LAYOUT_FRAGMENTPHONE = 67;

  private static final int LAYOUT_FRAGMENTPHONECHECK = 68;

  private static final int LAYOUT_FRAGMENTPHOTOS = 69;

  private static final int LAYOUT_FRAGMENTREASONFORCOMPLETIONJOB = 70;

  private static final int LAYOUT_FRAGMENTSALARY = 71;

  private static final int LAYOUT_FRAGMENTSLIDEMAINCOMPANY = 72;

  private static final int LAYOUT_FRAGMENTSLIDEMAINEMPLOYEE = 73;

  private static final int LAYOUT_FRAGMENTVIDEOPRESENTATION = 74;

  /**
   * Ids 75 through 88 cover the layout_ names, all of which fall in the second dispatch method
   * because (75 - 1) / 50 = 1 and (88 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTCATEGORYRATE = 75;

  private static final int LAYOUT_LAYOUTCOMPANYDETAILEMPLOYEEITEM = 76;

  private static final int LAYOUT_LAYOUTCONTACTMESENGERITEM = 77;

  private static final int LAYOUT_LAYOUTEDUCATIONITEM = 78;

  private static final int LAYOUT_LAYOUTEMPTYMESSENGERITEM = 79;

  private static final int LAYOUT_LAYOUTHEADERMESSENGERITEM = 80;

  private static final int LAYOUT_LAYOUTINTERESTMESENGERITEM = 81;

  private static final int LAYOUT_LAYOUTJOBEXPERIENCEITEM = 82;

  private static final int LAYOUT_LAYOUTJOBOFFERHORIZONTALITEM = 83;

  private static final int LAYOUT_LAYOUTJOBOFFERITEM = 84;

  private static final int LAYOUT_LAYOUTONBOARDING = 85;

  private static final int LAYOUT_LAYOUTREFERENCEITEM = 86;

  private static final int LAYOUT_LAYOUTUSERHORIZONTALITEM = 87;

  private static final int LAYOUT_LAYOUTUSERITEM = 88;

  private static final int LAYOUT_MAPPOPUP = 89;

  private static final int LAYOUT_VIEWAUTOCOMPLETEFILTERTEXTVIEW = 90;

  private static final int LAYOUT_VIEWAUTOCOMPLETETEXTVIEW = 91;

  /**
   * Id 92 is the highest and still lands in the second method, since (92 - 1) / 50 = 1. An id of
   * 101 would give (101 - 1) / 50 = 2; getDataBinder has no case for that value, so such a layout
   * would get null.
   */
  private static final int LAYOUT_VIEWHEADER = 92;

  /**
   * Maps each R.layout resource id to its internal id. The initial capacity of 92 equals the
   * number of puts in the static block below, so the array does not need to grow while it is
   * filled. The field is declared before the static block, so it already exists when the block's
   * puts run in textual order during class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    // Keys are resource ints from R.layout and values are the constants above. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so each lookup in getDataBinder costs
    // on the order of log2 of 92, about seven comparisons. Putting the same key twice would keep
    // only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_job_offer_detail, LAYOUT_ACTIVITYCOMMUNITYJOBOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_jobs, LAYOUT_ACTIVITYCOMMUNITYJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_job_offer_detail, LAYOUT_ACTIVITYCOMPANYJOBOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_profile_detail, LAYOUT_ACTIVITYCOMPANYPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_employee, LAYOUT_ACTIVITYEDUCATIONEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_profile_detail, LAYOUT_ACTIVITYEMPLOYEEPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_review, LAYOUT_ACTIVITYEMPLOYEEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exo_player, LAYOUT_ACTIVITYEXOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_company, LAYOUT_ACTIVITYFILTERCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_employee, LAYOUT_ACTIVITYFILTEREMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_profile_user, LAYOUT_ACTIVITYHOMEPROFILEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_employee, LAYOUT_ACTIVITYJOBEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_offer, LAYOUT_ACTIVITYJOBOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_community, LAYOUT_ACTIVITYMAINCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_company, LAYOUT_ACTIVITYMAINCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_employee, LAYOUT_ACTIVITYMAINEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messengers_company, LAYOUT_ACTIVITYMESSENGERSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messengers_employee, LAYOUT_ACTIVITYMESSENGERSEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_company, LAYOUT_ACTIVITYONBOARDINGCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_employee, LAYOUT_ACTIVITYONBOARDINGEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_presentation_employee, LAYOUT_ACTIVITYPRESENTATIONEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_company, LAYOUT_ACTIVITYPROFILECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_menu_employee, LAYOUT_ACTIVITYPROFILEMENUEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_references_employee, LAYOUT_ACTIVITYREFERENCESEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_email, LAYOUT_ACTIVITYREGISTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_name, LAYOUT_ACTIVITYREGISTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skills_employee, LAYOUT_ACTIVITYSKILLSEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // This is the only layout with a custom_ prefix. Its internal id is 30 and it follows the same
    // tag pattern as the rest: "layout/custom_dialog_options_pick_picture_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_options_pick_picture, LAYOUT_CUSTOMDIALOGOPTIONSPICKPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_congrats_employee, LAYOUT_DIALOGCONTACTCONGRATSEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_employee, LAYOUT_DIALOGCONTACTEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_with_company_employee, LAYOUT_DIALOGCONTACTWITHCOMPANYEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_job_offer, LAYOUT_DIALOGJOBOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_applicant, LAYOUT_DIALOGUSERAPPLICANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_autocomplete, LAYOUT_FRAGMENTADDRESSAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_presentation, LAYOUT_FRAGMENTAUDIOPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_autocomplete_custom_view, LAYOUT_FRAGMENTAUTOCOMPLETECUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_profile_detail_employees, LAYOUT_FRAGMENTCOMPANYPROFILEDETAILEMPLOYEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_profile_detail_general, LAYOUT_FRAGMENTCOMPANYPROFILEDETAILGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concerning_reference, LAYOUT_FRAGMENTCONCERNINGREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conditions_job_offer, LAYOUT_FRAGMENTCONDITIONSJOBOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_text, LAYOUT_FRAGMENTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_education, LAYOUT_FRAGMENTEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_profile_detail_education, LAYOUT_FRAGMENTEMPLOYEEPROFILEDETAILEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_profile_detail_job, LAYOUT_FRAGMENTEMPLOYEEPROFILEDETAILJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_profile_detail_presentation, LAYOUT_FRAGMENTEMPLOYEEPROFILEDETAILPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_profile_detail_reputation, LAYOUT_FRAGMENTEMPLOYEEPROFILEDETAILREPUTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_profile_detail_skills, LAYOUT_FRAGMENTEMPLOYEEPROFILEDETAILSKILLS);
    // Id 50 is the last id served by the first dispatch method. The put order here does not matter
    // for lookups, because the internal id comes from the constant and not from the position of
    // the put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employment_job, LAYOUT_FRAGMENTEMPLOYMENTJOB);
    // Id 51 starts the range handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experience_job, LAYOUT_FRAGMENTEXPERIENCEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gender_presentation, LAYOUT_FRAGMENTGENDERPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_profile, LAYOUT_FRAGMENTHOMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_reference, LAYOUT_FRAGMENTINFOREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_position, LAYOUT_FRAGMENTJOBPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_educations, LAYOUT_FRAGMENTLISTEDUCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_jobs_experience_job, LAYOUT_FRAGMENTLISTJOBSEXPERIENCEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_jobs_main_employee, LAYOUT_FRAGMENTLISTJOBSMAINEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_references, LAYOUT_FRAGMENTLISTREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_users_main_company, LAYOUT_FRAGMENTLISTUSERSMAINCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_main_company, LAYOUT_FRAGMENTMAPMAINCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_main_employee, LAYOUT_FRAGMENTMAPMAINEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_name_presentation, LAYOUT_FRAGMENTNAMEPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_name_profile, LAYOUT_FRAGMENTNAMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_reference, LAYOUT_FRAGMENTNOTICEREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_with_limit, LAYOUT_FRAGMENTNOTICEWITHLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_check, LAYOUT_FRAGMENTPHONECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photos, LAYOUT_FRAGMENTPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reason_for_completion_job, LAYOUT_FRAGMENTREASONFORCOMPLETIONJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_salary, LAYOUT_FRAGMENTSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_main_company, LAYOUT_FRAGMENTSLIDEMAINCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_main_employee, LAYOUT_FRAGMENTSLIDEMAINEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_presentation, LAYOUT_FRAGMENTVIDEOPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_rate, LAYOUT_LAYOUTCATEGORYRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_company_detail_employee_item, LAYOUT_LAYOUTCOMPANYDETAILEMPLOYEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_mesenger_item, LAYOUT_LAYOUTCONTACTMESENGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_education_item, LAYOUT_LAYOUTEDUCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_messenger_item, LAYOUT_LAYOUTEMPTYMESSENGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_messenger_item, LAYOUT_LAYOUTHEADERMESSENGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interest_mesenger_item, LAYOUT_LAYOUTINTERESTMESENGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_job_experience_item, LAYOUT_LAYOUTJOBEXPERIENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_job_offer_horizontal_item, LAYOUT_LAYOUTJOBOFFERHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_job_offer_item, LAYOUT_LAYOUTJOBOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboarding, LAYOUT_LAYOUTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reference_item, LAYOUT_LAYOUTREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_horizontal_item, LAYOUT_LAYOUTUSERHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_item, LAYOUT_LAYOUTUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_popup, LAYOUT_MAPPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_autocomplete_filter_text_view, LAYOUT_VIEWAUTOCOMPLETEFILTERTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_autocomplete_text_view, LAYOUT_VIEWAUTOCOMPLETETEXTVIEW);
    // Last of the 92 entries. A layout that exists in R.layout but is not put here makes
    // getDataBinder return null for it, because get falls back to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header, LAYOUT_VIEWHEADER);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the view's tag with the single string its
   * layout is known by. If they match, it constructs that layout's binding class from the
   * component and the root view. If they do not match, it throws IllegalArgumentException naming
   * the layout and the tag it received, instead of returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId arrives already range-checked by getDataBinder, and every id from 1 to 50
    // has a case below, so the switch normally ends in a return or a throw.
    switch(localizedLayoutId) {
      // Example: a root view tagged "layout/activity_community_job_offer_detail_0" and looked up
      // with id 1 returns a new ActivityCommunityJobOfferDetailBindingImpl. The same id with the
      // tag "layout/activity_community_jobs_0" throws, because each case accepts only its own
      // string.
      case  LAYOUT_ACTIVITYCOMMUNITYJOBOFFERDETAIL: {
        // The string literal is the receiver of equals, so a null or non-String tag simply
        // compares unequal instead of throwing NullPointerException. getDataBinder already rejects
        // a null tag before calling this method.
        if ("layout/activity_community_job_offer_detail_0".equals(tag)) {
          // The binding is constructed only after the tag matches, so a wrong tag never leaves a
          // half-built binding attached to the view.
          return new ActivityCommunityJobOfferDetailBindingImpl(component, view);
        }
        // This line runs only when the tag did not match. The message joins the received tag by
        // string concatenation, which would print "null" for a null value and the tag's toString
        // otherwise.
        throw new IllegalArgumentException("The tag for activity_community_job_offer_detail is invalid. Received: " + tag);
      }
      // Id 2. Its tag shares the prefix "layout/activity_community_job" with id 1, but equals
      // compares whole strings, so neither case accepts the other's tag.
      case  LAYOUT_ACTIVITYCOMMUNITYJOBS: {
        if ("layout/activity_community_jobs_0".equals(tag)) {
          // No break is needed after any case: each case either returns or throws, so control
          // never falls through into the next case.
          return new ActivityCommunityJobsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_jobs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYJOBOFFERDETAIL: {
        if ("layout/activity_company_job_offer_detail_0".equals(tag)) {
          return new ActivityCompanyJobOfferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_job_offer_detail is invalid. Received: " + tag);
      }
      // Id 4, sent here because (4 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCOMPANYPROFILEDETAIL: {
        if ("layout/activity_company_profile_detail_0".equals(tag)) {
          return new ActivityCompanyProfileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_profile_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDUCATIONEMPLOYEE: {
        if ("layout/activity_education_employee_0".equals(tag)) {
          return new ActivityEducationEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_education_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEPROFILEDETAIL: {
        if ("layout/activity_employee_profile_detail_0".equals(tag)) {
          return new ActivityEmployeeProfileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_profile_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEEREVIEW: {
        if ("layout/activity_employee_review_0".equals(tag)) {
          return new ActivityEmployeeReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_review is invalid. Received: " + tag);
      }
      // Id 8. As in every case, the trailing "_0" is part of the exact string compared, so a tag
      // with any other suffix is rejected with an exception.
      case  LAYOUT_ACTIVITYEXOPLAYER: {
        if ("layout/activity_exo_player_0".equals(tag)) {
          return new ActivityExoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exo_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERCOMPANY: {
        if ("layout/activity_filter_company_0".equals(tag)) {
          return new ActivityFilterCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_company is invalid. Received: " + tag);
      }
      // Id 10. The filter_company and filter_employee tags differ only in their last word, and the
      // whole-string comparison keeps ids 9 and 10 apart.
      case  LAYOUT_ACTIVITYFILTEREMPLOYEE: {
        if ("layout/activity_filter_employee_0".equals(tag)) {
          return new ActivityFilterEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPROFILEUSER: {
        if ("layout/activity_home_profile_user_0".equals(tag)) {
          return new ActivityHomeProfileUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_profile_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBEMPLOYEE: {
        if ("layout/activity_job_employee_0".equals(tag)) {
          return new ActivityJobEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBOFFER: {
        if ("layout/activity_job_offer_0".equals(tag)) {
          return new ActivityJobOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_offer is invalid. Received: " + tag);
      }
      // Id 14. Each case builds a distinct binding class, and callers receive it as
      // ViewDataBinding, so they must cast it to the concrete class to reach layout-specific
      // members.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINCOMMUNITY: {
        if ("layout/activity_main_community_0".equals(tag)) {
          return new ActivityMainCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINCOMPANY: {
        if ("layout/activity_main_company_0".equals(tag)) {
          return new ActivityMainCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_company is invalid. Received: " + tag);
      }
      // Id 17, the third of the activity_main_ layouts. (17 - 1) / 50 = 0 places it in this
      // method.
      case  LAYOUT_ACTIVITYMAINEMPLOYEE: {
        if ("layout/activity_main_employee_0".equals(tag)) {
          return new ActivityMainEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSENGERSCOMPANY: {
        if ("layout/activity_messengers_company_0".equals(tag)) {
          return new ActivityMessengersCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messengers_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSENGERSEMPLOYEE: {
        if ("layout/activity_messengers_employee_0".equals(tag)) {
          return new ActivityMessengersEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messengers_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGCOMPANY: {
        if ("layout/activity_onboarding_company_0".equals(tag)) {
          return new ActivityOnboardingCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGEMPLOYEE: {
        if ("layout/activity_onboarding_employee_0".equals(tag)) {
          return new ActivityOnboardingEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESENTATIONEMPLOYEE: {
        if ("layout/activity_presentation_employee_0".equals(tag)) {
          return new ActivityPresentationEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_presentation_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILECOMPANY: {
        if ("layout/activity_profile_company_0".equals(tag)) {
          return new ActivityProfileCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEMENUEMPLOYEE: {
        if ("layout/activity_profile_menu_employee_0".equals(tag)) {
          return new ActivityProfileMenuEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_menu_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERENCESEMPLOYEE: {
        if ("layout/activity_references_employee_0".equals(tag)) {
          return new ActivityReferencesEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_references_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTEREMAIL: {
        if ("layout/activity_register_email_0".equals(tag)) {
          return new ActivityRegisterEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERNAME: {
        if ("layout/activity_register_name_0".equals(tag)) {
          return new ActivityRegisterNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSKILLSEMPLOYEE: {
        if ("layout/activity_skills_employee_0".equals(tag)) {
          return new ActivitySkillsEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_skills_employee is invalid. Received: " + tag);
      }
      // Id 29, the last of the activity_ cases.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Id 30. The thrown message uses the bare layout name without the "layout/" prefix or the
      // "_0" suffix, while the accepted tag contains both.
      case  LAYOUT_CUSTOMDIALOGOPTIONSPICKPICTURE: {
        if ("layout/custom_dialog_options_pick_picture_0".equals(tag)) {
          return new CustomDialogOptionsPickPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_options_pick_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACTCONGRATSEMPLOYEE: {
        if ("layout/dialog_contact_congrats_employee_0".equals(tag)) {
          return new DialogContactCongratsEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_congrats_employee is invalid. Received: " + tag);
      }
      // Ids 32 and 33 have tags where one name is contained in the other's middle, and exact
      // equals still keeps them apart.
      case  LAYOUT_DIALOGCONTACTEMPLOYEE: {
        if ("layout/dialog_contact_employee_0".equals(tag)) {
          return new DialogContactEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACTWITHCOMPANYEMPLOYEE: {
        if ("layout/dialog_contact_with_company_employee_0".equals(tag)) {
          return new DialogContactWithCompanyEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_with_company_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOBOFFER: {
        if ("layout/dialog_job_offer_0".equals(tag)) {
          return new DialogJobOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_job_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERAPPLICANT: {
        if ("layout/dialog_user_applicant_0".equals(tag)) {
          return new DialogUserApplicantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_applicant is invalid. Received: " + tag);
      }
      // Id 36, the first fragment_ case.
      case  LAYOUT_FRAGMENTADDRESSAUTOCOMPLETE: {
        if ("layout/fragment_address_autocomplete_0".equals(tag)) {
          return new FragmentAddressAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOPRESENTATION: {
        if ("layout/fragment_audio_presentation_0".equals(tag)) {
          return new FragmentAudioPresentationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_presentation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOCOMPLETECUSTOMVIEW: {
        if ("layout/fragment_autocomplete_custom_view_0".equals(tag)) {
          return new FragmentAutocompleteCustomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_autocomplete_custom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYPROFILEDETAILEMPLOYEES: {
        if ("layout/fragment_company_profile_detail_employees_0".equals(tag)) {
          return new FragmentCompanyProfileDetailEmployeesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_profile_detail_employees is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYPROFILEDETAILGENERAL: {
        if ("layout/fragment_company_profile_detail_general_0".equals(tag)) {
          return new FragmentCompanyProfileDetailGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_profile_detail_general is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONCERNINGREFERENCE: {
        if ("layout/fragment_concerning_reference_0".equals(tag)) {
          return new FragmentConcerningReferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_concerning_reference is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONDITIONSJOBOFFER: {
        if ("layout/fragment_conditions_job_offer_0".equals(tag)) {
          return new FragmentConditionsJobOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conditions_job_offer is invalid. Received: " + tag);
      }
      // Id 43. A root view tagged "layout/fragment_education_0" reaching this case would throw,
      // even though that string is valid for id 44.
      case  LAYOUT_FRAGMENTEDITTEXT: {
        if ("layout/fragment_edit_text_0".equals(tag)) {
          return new FragmentEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDUCATION: {
        if ("layout/fragment_education_0".equals(tag)) {
          return new FragmentEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEPROFILEDETAILEDUCATION: {
        if ("layout/fragment_employee_profile_detail_education_0".equals(tag)) {
          return new FragmentEmployeeProfileDetailEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_profile_detail_education is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEPROFILEDETAILJOB: {
        if ("layout/fragment_employee_profile_detail_job_0".equals(tag)) {
          return new FragmentEmployeeProfileDetailJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_profile_detail_job is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEPROFILEDETAILPRESENTATION: {
        if ("layout/fragment_employee_profile_detail_presentation_0".equals(tag)) {
          return new FragmentEmployeeProfileDetailPresentationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_profile_detail_presentation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEPROFILEDETAILREPUTATION: {
        if ("layout/fragment_employee_profile_detail_reputation_0".equals(tag)) {
          return new FragmentEmployeeProfileDetailReputationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_profile_detail_reputation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEEPROFILEDETAILSKILLS: {
        if ("layout/fragment_employee_profile_detail_skills_0".equals(tag)) {
          return new FragmentEmployeeProfileDetailSkillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_profile_detail_skills is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method; id 51 is handled by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTEMPLOYMENTJOB: {
        if ("layout/fragment_employment_job_0".equals(tag)) {
          return new FragmentEmploymentJobBindingImpl(component, view);
        }
        // The exception is unchecked and is not caught here, so it propagates out of getDataBinder
        // to whoever asked for the binding.
        throw new IllegalArgumentException("The tag for fragment_employment_job is invalid. Received: " + tag);
      }
    }
    // Reached only by an id that has no case above. The range split in getDataBinder sends only
    // ids 1 to 50 here, and each of them has a case.
    return null;
  }

  /**
   * Handles internal ids 51 to 92 with the same rule as the first method: an exact tag match
   * constructs the binding, and any other tag throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51, the first case of this method, because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTEXPERIENCEJOB: {
        if ("layout/fragment_experience_job_0".equals(tag)) {
          return new FragmentExperienceJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experience_job is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENDERPRESENTATION: {
        if ("layout/fragment_gender_presentation_0".equals(tag)) {
          return new FragmentGenderPresentationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gender_presentation is invalid. Received: " + tag);
      }
      // Id 53. This tag is "layout/fragment_home_profile_0"; a tag of
      // "layout/activity_home_profile_user_0" belongs to id 11 and would throw here.
      case  LAYOUT_FRAGMENTHOMEPROFILE: {
        if ("layout/fragment_home_profile_0".equals(tag)) {
          return new FragmentHomeProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOREFERENCE: {
        if ("layout/fragment_info_reference_0".equals(tag)) {
          return new FragmentInfoReferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_reference is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBPOSITION: {
        if ("layout/fragment_job_position_0".equals(tag)) {
          return new FragmentJobPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_position is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTEDUCATIONS: {
        if ("layout/fragment_list_educations_0".equals(tag)) {
          return new FragmentListEducationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_educations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTJOBSEXPERIENCEJOB: {
        if ("layout/fragment_list_jobs_experience_job_0".equals(tag)) {
          return new FragmentListJobsExperienceJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_jobs_experience_job is invalid. Received: " + tag);
      }
      // Id 58. The list_jobs_experience_job and list_jobs_main_employee tags share a long prefix,
      // but only exact strings match.
      case  LAYOUT_FRAGMENTLISTJOBSMAINEMPLOYEE: {
        if ("layout/fragment_list_jobs_main_employee_0".equals(tag)) {
          return new FragmentListJobsMainEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_jobs_main_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTREFERENCES: {
        if ("layout/fragment_list_references_0".equals(tag)) {
          return new FragmentListReferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_references is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTUSERSMAINCOMPANY: {
        if ("layout/fragment_list_users_main_company_0".equals(tag)) {
          return new FragmentListUsersMainCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_users_main_company is invalid. Received: " + tag);
      }
      // Ids 61 and 62 are the two map fragments. Their tags differ only in their final word before
      // "_0".
      case  LAYOUT_FRAGMENTMAPMAINCOMPANY: {
        if ("layout/fragment_map_main_company_0".equals(tag)) {
          return new FragmentMapMainCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_main_company is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPMAINEMPLOYEE: {
        if ("layout/fragment_map_main_employee_0".equals(tag)) {
          return new FragmentMapMainEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_main_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAMEPRESENTATION: {
        if ("layout/fragment_name_presentation_0".equals(tag)) {
          return new FragmentNamePresentationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_name_presentation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAMEPROFILE: {
        if ("layout/fragment_name_profile_0".equals(tag)) {
          return new FragmentNameProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_name_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICEREFERENCE: {
        if ("layout/fragment_notice_reference_0".equals(tag)) {
          return new FragmentNoticeReferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_reference is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICEWITHLIMIT: {
        if ("layout/fragment_notice_with_limit_0".equals(tag)) {
          return new FragmentNoticeWithLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_with_limit is invalid. Received: " + tag);
      }
      // Id 67. "layout/fragment_phone_0" and "layout/fragment_phone_check_0" are unequal strings,
      // so ids 67 and 68 never accept each other's tag.
      case  LAYOUT_FRAGMENTPHONE: {
        if ("layout/fragment_phone_0".equals(tag)) {
          return new FragmentPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONECHECK: {
        if ("layout/fragment_phone_check_0".equals(tag)) {
          return new FragmentPhoneCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOS: {
        if ("layout/fragment_photos_0".equals(tag)) {
          return new FragmentPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREASONFORCOMPLETIONJOB: {
        if ("layout/fragment_reason_for_completion_job_0".equals(tag)) {
          return new FragmentReasonForCompletionJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reason_for_completion_job is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSALARY: {
        if ("layout/fragment_salary_0".equals(tag)) {
          return new FragmentSalaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_salary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDEMAINCOMPANY: {
        if ("layout/fragment_slide_main_company_0".equals(tag)) {
          return new FragmentSlideMainCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_main_company is invalid. Received: " + tag);
      }
      // Id 73. (73 - 1) / 50 = 1 places it in this method.
      case  LAYOUT_FRAGMENTSLIDEMAINEMPLOYEE: {
        if ("layout/fragment_slide_main_employee_0".equals(tag)) {
          return new FragmentSlideMainEmployeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_main_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPRESENTATION: {
        if ("layout/fragment_video_presentation_0".equals(tag)) {
          return new FragmentVideoPresentationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_presentation is invalid. Received: " + tag);
      }
      // Id 75, the first layout_ case.
      case  LAYOUT_LAYOUTCATEGORYRATE: {
        if ("layout/layout_category_rate_0".equals(tag)) {
          return new LayoutCategoryRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMPANYDETAILEMPLOYEEITEM: {
        if ("layout/layout_company_detail_employee_item_0".equals(tag)) {
          return new LayoutCompanyDetailEmployeeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_company_detail_employee_item is invalid. Received: " + tag);
      }
      // Id 77. The tag must use the spelling "mesenger" exactly as written here; any other
      // spelling fails the comparison and throws.
      case  LAYOUT_LAYOUTCONTACTMESENGERITEM: {
        if ("layout/layout_contact_mesenger_item_0".equals(tag)) {
          return new LayoutContactMesengerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_mesenger_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDUCATIONITEM: {
        if ("layout/layout_education_item_0".equals(tag)) {
          return new LayoutEducationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_education_item is invalid. Received: " + tag);
      }
      // Ids 79 and 80 are the empty and header messenger item layouts, each with its own binding
      // class.
      case  LAYOUT_LAYOUTEMPTYMESSENGERITEM: {
        if ("layout/layout_empty_messenger_item_0".equals(tag)) {
          return new LayoutEmptyMessengerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_messenger_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERMESSENGERITEM: {
        if ("layout/layout_header_messenger_item_0".equals(tag)) {
          return new LayoutHeaderMessengerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_messenger_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINTERESTMESENGERITEM: {
        if ("layout/layout_interest_mesenger_item_0".equals(tag)) {
          return new LayoutInterestMesengerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_interest_mesenger_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJOBEXPERIENCEITEM: {
        if ("layout/layout_job_experience_item_0".equals(tag)) {
          return new LayoutJobExperienceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_job_experience_item is invalid. Received: " + tag);
      }
      // Id 83. "layout/layout_job_offer_horizontal_item_0" and "layout/layout_job_offer_item_0"
      // are distinct strings, so ids 83 and 84 stay separate.
      case  LAYOUT_LAYOUTJOBOFFERHORIZONTALITEM: {
        if ("layout/layout_job_offer_horizontal_item_0".equals(tag)) {
          return new LayoutJobOfferHorizontalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_job_offer_horizontal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJOBOFFERITEM: {
        if ("layout/layout_job_offer_item_0".equals(tag)) {
          return new LayoutJobOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_job_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTONBOARDING: {
        if ("layout/layout_onboarding_0".equals(tag)) {
          return new LayoutOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFERENCEITEM: {
        if ("layout/layout_reference_item_0".equals(tag)) {
          return new LayoutReferenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reference_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERHORIZONTALITEM: {
        if ("layout/layout_user_horizontal_item_0".equals(tag)) {
          return new LayoutUserHorizontalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_horizontal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERITEM: {
        if ("layout/layout_user_item_0".equals(tag)) {
          return new LayoutUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_item is invalid. Received: " + tag);
      }
      // Id 89, the only map_ layout.
      case  LAYOUT_MAPPOPUP: {
        if ("layout/map_popup_0".equals(tag)) {
          return new MapPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_popup is invalid. Received: " + tag);
      }
      // Ids 90 and 91 differ only by the word "filter" in their tags, and the exact comparison
      // keeps them apart.
      case  LAYOUT_VIEWAUTOCOMPLETEFILTERTEXTVIEW: {
        if ("layout/view_autocomplete_filter_text_view_0".equals(tag)) {
          return new ViewAutocompleteFilterTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_autocomplete_filter_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUTOCOMPLETETEXTVIEW: {
        if ("layout/view_autocomplete_text_view_0".equals(tag)) {
          return new ViewAutocompleteTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_autocomplete_text_view is invalid. Received: " + tag);
      }
      // Id 92, the highest. A view tagged "layout/view_header_0" returns a new
      // ViewHeaderBindingImpl.
      case  LAYOUT_VIEWHEADER: {
        if ("layout/view_header_0".equals(tag)) {
          return new ViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_header is invalid. Received: " + tag);
      }
    }
    // Reached only by an id that has no case here. The range split in getDataBinder sends only ids
    // 51 to 100 here, and 51 to 92 all have cases.
    return null;
  }

  /**
   * Resolves a single root view in three steps: look up the internal id, require a tag, then
   * dispatch by id range. A layoutId that is not in INTERNAL_LAYOUT_ID_LOOKUP returns null without
   * reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for a missing key, which is why no internal id
    // is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after this check passes, so an untagged view of an unknown layout
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag throws a plain RuntimeException here, before
        // dispatch. This is why the dispatch methods never see a null tag from this path.
        throw new RuntimeException("view must have a tag");
      }
      // ids are 1-based, 50 layouts per dispatch method
      switch((localizedLayoutId - 1) / 50) {
        // Example: internal id 50 gives (50 - 1) / 50 = 0 and goes here, while id 51 gives 1 and
        // takes the next case.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // By the arithmetic this case covers ids 51 to 100, of which 51 to 92 are in use.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown layouts return null here. A quotient with no case would also return null, but ids up
    // to 92 produce only 0 or 1.
    return null;
  }

  /**
   * Overload for a layout whose content is passed as several root views. Only the first view's tag
   * is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; a result of 0 means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout the first view must carry a tag. A null tag throws RuntimeException
      // with the same message as the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: turns a tag such as "layout/fragment_salary_0" into
   * R.layout.fragment_salary. It returns 0 for a null tag and for any string that is not in the
   * table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without triggering initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the tag table is built on
    // the first call with a non-null tag rather than when this class loads. HashMap.get uses
    // String.equals, so the match is exact and case-sensitive.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked for null before it is unboxed. Returning tmpVal directly for an
    // unknown tag would throw NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name; for example, 13 gives "rate" and 0 gives "_all". An id not in
   * the table gives null, because SparseArray.get with no default returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the tag table, InnerBrLookup is built on the first call to this method, not when the
    // outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one relies on, here a single mapper from the androidx data binding
   * base adapters library. A new list is built on each call, so a caller that modifies it does not
   * affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class has the same simple name,
    // DataBinderMapperImpl, as this one, so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from numeric variable ids to variable names, read only by convertBrIdToString. As a
   * static nested class it is initialized on first access, so its puts run lazily and only once
   * per class loader.
   */
  private static class InnerBrLookup {
    /**
     * Holds 22 entries with keys 0 through 21 and no gaps. SparseArray keeps keys sorted, and
     * since these keys arrive in increasing order, each put lands at the end.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is the data binding library's BR._all id, used to signal that every property changed.
      // It is listed here so convertBrIdToString(0) returns a name like any other id.
      sKeys.put(0, "_all");
      sKeys.put(1, "education");
      sKeys.put(2, "employeeFullName");
      // The name is stored and returned exactly as written; convertBrIdToString(3) returns
      // "busqueda".
      sKeys.put(3, "busqueda");
      sKeys.put(4, "listener");
      sKeys.put(5, "jobExperience");
      sKeys.put(6, "employee");
      sKeys.put(7, "title");
      sKeys.put(8, "experience");
      sKeys.put(9, "categoryQuestion");
      sKeys.put(10, "empty");
      sKeys.put(11, "presentation");
      sKeys.put(12, "reference");
      sKeys.put(13, "rate");
      sKeys.put(14, "interest");
      sKeys.put(15, "contact");
      sKeys.put(16, "header");
      sKeys.put(17, "company");
      sKeys.put(18, "comment");
      sKeys.put(19, "job");
      sKeys.put(20, "category");
      // Highest key, 21. convertBrIdToString(22) or any larger id returns null.
      sKeys.put(21, "user");
    }
  }

  /**
   * Table from root-view tag strings to R.layout ids, read only by getLayoutId and built lazily on
   * first access. Its keys are the same strings the dispatch switch cases compare against, so a
   * tag renamed in one place must be renamed in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 92 entries, one per layout. Passing getLayoutId's result through
     * INTERNAL_LAYOUT_ID_LOOKUP turns a tag into its internal id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // Example: getLayoutId("layout/activity_community_job_offer_detail_0") returns
      // R.layout.activity_community_job_offer_detail, and looking that id up in
      // INTERNAL_LAYOUT_ID_LOOKUP gives 1.
      sKeys.put("layout/activity_community_job_offer_detail_0", R.layout.activity_community_job_offer_detail);
      sKeys.put("layout/activity_community_jobs_0", R.layout.activity_community_jobs);
      sKeys.put("layout/activity_company_job_offer_detail_0", R.layout.activity_company_job_offer_detail);
      sKeys.put("layout/activity_company_profile_detail_0", R.layout.activity_company_profile_detail);
      sKeys.put("layout/activity_education_employee_0", R.layout.activity_education_employee);
      sKeys.put("layout/activity_employee_profile_detail_0", R.layout.activity_employee_profile_detail);
      sKeys.put("layout/activity_employee_review_0", R.layout.activity_employee_review);
      sKeys.put("layout/activity_exo_player_0", R.layout.activity_exo_player);
      sKeys.put("layout/activity_filter_company_0", R.layout.activity_filter_company);
      sKeys.put("layout/activity_filter_employee_0", R.layout.activity_filter_employee);
      sKeys.put("layout/activity_home_profile_user_0", R.layout.activity_home_profile_user);
      sKeys.put("layout/activity_job_employee_0", R.layout.activity_job_employee);
      sKeys.put("layout/activity_job_offer_0", R.layout.activity_job_offer);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_community_0", R.layout.activity_main_community);
      sKeys.put("layout/activity_main_company_0", R.layout.activity_main_company);
      sKeys.put("layout/activity_main_employee_0", R.layout.activity_main_employee);
      sKeys.put("layout/activity_messengers_company_0", R.layout.activity_messengers_company);
      sKeys.put("layout/activity_messengers_employee_0", R.layout.activity_messengers_employee);
      sKeys.put("layout/activity_onboarding_company_0", R.layout.activity_onboarding_company);
      sKeys.put("layout/activity_onboarding_employee_0", R.layout.activity_onboarding_employee);
      sKeys.put("layout/activity_presentation_employee_0", R.layout.activity_presentation_employee);
      sKeys.put("layout/activity_profile_company_0", R.layout.activity_profile_company);
      sKeys.put("layout/activity_profile_menu_employee_0", R.layout.activity_profile_menu_employee);
      sKeys.put("layout/activity_references_employee_0", R.layout.activity_references_employee);
      sKeys.put("layout/activity_register_email_0", R.layout.activity_register_email);
      sKeys.put("layout/activity_register_name_0", R.layout.activity_register_name);
      sKeys.put("layout/activity_skills_employee_0", R.layout.activity_skills_employee);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/custom_dialog_options_pick_picture_0", R.layout.custom_dialog_options_pick_picture);
      sKeys.put("layout/dialog_contact_congrats_employee_0", R.layout.dialog_contact_congrats_employee);
      sKeys.put("layout/dialog_contact_employee_0", R.layout.dialog_contact_employee);
      sKeys.put("layout/dialog_contact_with_company_employee_0", R.layout.dialog_contact_with_company_employee);
      sKeys.put("layout/dialog_job_offer_0", R.layout.dialog_job_offer);
      sKeys.put("layout/dialog_user_applicant_0", R.layout.dialog_user_applicant);
      sKeys.put("layout/fragment_address_autocomplete_0", R.layout.fragment_address_autocomplete);
      sKeys.put("layout/fragment_audio_presentation_0", R.layout.fragment_audio_presentation);
      sKeys.put("layout/fragment_autocomplete_custom_view_0", R.layout.fragment_autocomplete_custom_view);
      sKeys.put("layout/fragment_company_profile_detail_employees_0", R.layout.fragment_company_profile_detail_employees);
      sKeys.put("layout/fragment_company_profile_detail_general_0", R.layout.fragment_company_profile_detail_general);
      sKeys.put("layout/fragment_concerning_reference_0", R.layout.fragment_concerning_reference);
      sKeys.put("layout/fragment_conditions_job_offer_0", R.layout.fragment_conditions_job_offer);
      sKeys.put("layout/fragment_edit_text_0", R.layout.fragment_edit_text);
      sKeys.put("layout/fragment_education_0", R.layout.fragment_education);
      sKeys.put("layout/fragment_employee_profile_detail_education_0", R.layout.fragment_employee_profile_detail_education);
      sKeys.put("layout/fragment_employee_profile_detail_job_0", R.layout.fragment_employee_profile_detail_job);
      sKeys.put("layout/fragment_employee_profile_detail_presentation_0", R.layout.fragment_employee_profile_detail_presentation);
      sKeys.put("layout/fragment_employee_profile_detail_reputation_0", R.layout.fragment_employee_profile_detail_reputation);
      sKeys.put("layout/fragment_employee_profile_detail_skills_0", R.layout.fragment_employee_profile_detail_skills);
      // This tag belongs to internal id 50 and 1098 to id 51. The tag table is flat, so the split
      // between the two dispatch methods does not appear here.
      sKeys.put("layout/fragment_employment_job_0", R.layout.fragment_employment_job);
      sKeys.put("layout/fragment_experience_job_0", R.layout.fragment_experience_job);
      sKeys.put("layout/fragment_gender_presentation_0", R.layout.fragment_gender_presentation);
      sKeys.put("layout/fragment_home_profile_0", R.layout.fragment_home_profile);
      sKeys.put("layout/fragment_info_reference_0", R.layout.fragment_info_reference);
      sKeys.put("layout/fragment_job_position_0", R.layout.fragment_job_position);
      sKeys.put("layout/fragment_list_educations_0", R.layout.fragment_list_educations);
      sKeys.put("layout/fragment_list_jobs_experience_job_0", R.layout.fragment_list_jobs_experience_job);
      sKeys.put("layout/fragment_list_jobs_main_employee_0", R.layout.fragment_list_jobs_main_employee);
      sKeys.put("layout/fragment_list_references_0", R.layout.fragment_list_references);
      sKeys.put("layout/fragment_list_users_main_company_0", R.layout.fragment_list_users_main_company);
      sKeys.put("layout/fragment_map_main_company_0", R.layout.fragment_map_main_company);
      sKeys.put("layout/fragment_map_main_employee_0", R.layout.fragment_map_main_employee);
      sKeys.put("layout/fragment_name_presentation_0", R.layout.fragment_name_presentation);
      sKeys.put("layout/fragment_name_profile_0", R.layout.fragment_name_profile);
      sKeys.put("layout/fragment_notice_reference_0", R.layout.fragment_notice_reference);
      sKeys.put("layout/fragment_notice_with_limit_0", R.layout.fragment_notice_with_limit);
      sKeys.put("layout/fragment_phone_0", R.layout.fragment_phone);
      sKeys.put("layout/fragment_phone_check_0", R.layout.fragment_phone_check);
      sKeys.put("layout/fragment_photos_0", R.layout.fragment_photos);
      sKeys.put("layout/fragment_reason_for_completion_job_0", R.layout.fragment_reason_for_completion_job);
      sKeys.put("layout/fragment_salary_0", R.layout.fragment_salary);
      sKeys.put("layout/fragment_slide_main_company_0", R.layout.fragment_slide_main_company);
      sKeys.put("layout/fragment_slide_main_employee_0", R.layout.fragment_slide_main_employee);
      sKeys.put("layout/fragment_video_presentation_0", R.layout.fragment_video_presentation);
      sKeys.put("layout/layout_category_rate_0", R.layout.layout_category_rate);
      sKeys.put("layout/layout_company_detail_employee_item_0", R.layout.layout_company_detail_employee_item);
      // The key uses the spelling "mesenger" exactly as written in the switch case for id 77; both
      // must stay identical for getLayoutId and getDataBinder to agree.
      sKeys.put("layout/layout_contact_mesenger_item_0", R.layout.layout_contact_mesenger_item);
      sKeys.put("layout/layout_education_item_0", R.layout.layout_education_item);
      sKeys.put("layout/layout_empty_messenger_item_0", R.layout.layout_empty_messenger_item);
      sKeys.put("layout/layout_header_messenger_item_0", R.layout.layout_header_messenger_item);
      sKeys.put("layout/layout_interest_mesenger_item_0", R.layout.layout_interest_mesenger_item);
      sKeys.put("layout/layout_job_experience_item_0", R.layout.layout_job_experience_item);
      sKeys.put("layout/layout_job_offer_horizontal_item_0", R.layout.layout_job_offer_horizontal_item);
      sKeys.put("layout/layout_job_offer_item_0", R.layout.layout_job_offer_item);
      sKeys.put("layout/layout_onboarding_0", R.layout.layout_onboarding);
      sKeys.put("layout/layout_reference_item_0", R.layout.layout_reference_item);
      sKeys.put("layout/layout_user_horizontal_item_0", R.layout.layout_user_horizontal_item);
      sKeys.put("layout/layout_user_item_0", R.layout.layout_user_item);
      sKeys.put("layout/map_popup_0", R.layout.map_popup);
      sKeys.put("layout/view_autocomplete_filter_text_view_0", R.layout.view_autocomplete_filter_text_view);
      sKeys.put("layout/view_autocomplete_text_view_0", R.layout.view_autocomplete_text_view);
      // Last entry. A tag that differs in any character, including letter case, is not found, and
      // getLayoutId returns 0.
      sKeys.put("layout/view_header_0", R.layout.view_header);
    }
  }
}
