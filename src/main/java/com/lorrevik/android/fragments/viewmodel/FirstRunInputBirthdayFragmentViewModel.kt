/*
 * Backs a first-run screen where the user picks a gender and a birthday and then submits both. A
 * tap on a gender records its type, shows the checked icon for that option and unchecked icons for
 * the other two, and enables the next button. The birthday text and BirthdayData are set from
 * outside. onConfirmClick sends gender and birthday through MyPageUseCase on an IO thread, shows a
 * progress dialog around the call, and then either signals navigation or posts the error message.
 * Requests can only start between ON_RESUME and ON_PAUSE, because the container that holds them
 * exists only then.
 */
package com.lorrevik.android.fragments.viewmodel

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel

import com.lorrevik.android.data.R
import com.lorrevik.android.model.BirthdayData
import com.lorrevik.android.model.GenderType
import com.lorrevik.android.model.util.Event

import io.reactivex.schedulers.Schedulers

import io.reactivex.disposables.CompositeDisposable
import unnamed.FlurryAnalyticsViewModelDelegate
import unnamed.MainScheduler
import unnamed.MyPageUseCase

class FirstRunInputBirthdayFragmentViewModel(
        private val myPageUseCase: MyPageUseCase,
        flurryAnalyticsViewModelDelegate: FlurryAnalyticsViewModelDelegate
) : ViewModel(),
        LifecycleObserver,
        FlurryAnalyticsViewModelDelegate by flurryAnalyticsViewModelDelegate {

    /**
     * Null before the first resume and after each pause. While it is null, onConfirmClick does
     * nothing at all, because the safe call skips building and subscribing the request.
     */
    private var disposable: CompositeDisposable? = null

    private val _showDatePicker = MutableLiveData<Event<Unit>>()
    val showDatePicker: LiveData<Event<Unit>> = _showDatePicker.distinctUntilChanged()

    private val _selectedGenderType = MutableLiveData<Event<GenderType>>()
    val selectedGenderType: MutableLiveData<Event<GenderType>>
        get() = _selectedGenderType

    private val _skipClicked = MutableLiveData<Event<Unit>>()
    val skipClicked: LiveData<Event<Unit>> = _skipClicked.distinctUntilChanged()

    private val _showProgressDialog = MutableLiveData<Event<Unit>>()
    val showProgressDialog: LiveData<Event<Unit>> = _showProgressDialog.distinctUntilChanged()

    private val _hideProgressDialog = MutableLiveData<Event<Unit>>()
    val hideProgressDialog: LiveData<Event<Unit>> = _hideProgressDialog.distinctUntilChanged()

    private val _showDialog = MutableLiveData<String?>()
    /**
     * Every error message set here is delivered, including the same message twice in a row.
     */
    val showDialog: LiveData<String?> = _showDialog

    private val _navigateToRecommendUser = MutableLiveData<Event<Unit>>()
    val navigateToRecommendUser: LiveData<Event<Unit>> = _navigateToRecommendUser.distinctUntilChanged()

    /**
     * onConfirmClick sends this value's apiData as it stands, so the default invalid value is
     * submitted if nothing replaces it first.
     */
    var birthdayData: BirthdayData = BirthdayData(isInvalid = true)
    val isNextButtonEnabled = ObservableField(false)
    val backgroundResId = ObservableField(R.drawable.custom_rounded_corner_pink_d6c8cd_26dp)
    val birthdayText = ObservableField<String>()
    val birthdayTextColor = ObservableField(R.color.black_61000000)
    val maleBackgroundResId = ObservableField(GenderType.MALE.uncheckIcon)
    val femaleBackgroundResId = ObservableField(GenderType.FEMALE.uncheckIcon)
    val noneBackgroundResId = ObservableField(GenderType.NONE.uncheckIcon)
    /**
     * Starts as the SKIP type, which is what gets sent on confirm if no gender option was tapped.
     */
    private var gender = GenderType.SKIP.type

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Keeps an existing container, so two resumes without a pause in between do not drop
        // tracked requests.
        this.disposable = this.disposable ?: CompositeDisposable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        this.disposable?.dispose()
        // Cleared after disposing because a disposed CompositeDisposable immediately disposes
        // anything added later; the next onResume creates a fresh one.
        this.disposable = null
    }

    /**
     * Every parameter defaults to its unchecked icon, so a caller passing one checked icon
     * unchecks the other two; for example, onMaleClick passes only maleResId, and female and none
     * revert to unchecked.
     */
    fun setGenderBackgroundResource(
            maleResId: Int = GenderType.MALE.uncheckIcon,
            femaleResId: Int = GenderType.FEMALE.uncheckIcon,
            noneResId: Int = GenderType.NONE.uncheckIcon
    ) {
        this.maleBackgroundResId.set(maleResId)
        this.femaleBackgroundResId.set(femaleResId)
        this.noneBackgroundResId.set(noneResId)
    }

    fun onBirthdayClick(view: View) {
        _showDatePicker.value = Event(Unit)
    }

    fun onConfirmClick(view: View) {
        val apiData = birthdayData.apiData
        // The dialog is shown when the subscription starts. doFinally hides it after success,
        // after error, or on disposal, so a pause mid-request still hides it.
        disposable?.add(myPageUseCase.updateBirthdayAndGender(gender, apiData)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doOnSubscribe { _showProgressDialog.value = Event(Unit) }
                .doFinally { _hideProgressDialog.value = Event(Unit) }
                .subscribe(
                        { _navigateToRecommendUser.value = Event(Unit) },
                        { e -> _showDialog.value = e.message }
                )
        )
    }

    fun onFemaleClick(view: View) {
        val type = GenderType.FEMALE
        gender = type.type
        setGenderBackgroundResource(femaleResId = type.checkedIcon)
        setEnabledNextButton()
    }

    fun onMaleClick(view: View) {
        val type = GenderType.MALE
        gender = type.type
        setGenderBackgroundResource(maleResId = type.checkedIcon)
        setEnabledNextButton()
    }

    fun onNoneClick(view: View) {
        val type = GenderType.NONE
        gender = type.type
        setGenderBackgroundResource(noneResId = type.checkedIcon)
        setEnabledNextButton()
    }

    fun onSkipClick(view: View) {
        _skipClicked.value = Event(Unit)
    }

    fun setBirthdayText(date: String, textColor: Int) {
        this.birthdayText.set(date)
        this.birthdayTextColor.set(textColor)
    }

    /**
     * No method in this class sets the button back to false, and nothing here checks the birthday
     * before enabling it.
     */
    fun setEnabledNextButton() {
        this.isNextButtonEnabled.set(true)
        this.backgroundResId.set(R.drawable.custom_rounded_corner_pink_48dp)
    }
}
