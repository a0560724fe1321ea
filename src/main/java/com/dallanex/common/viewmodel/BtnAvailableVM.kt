/*
 * Keeps a set of button-enabled flags in step with the text and checkbox fields that a layout
 * binds to. The init block attaches change callbacks to each input field, and each callback
 * recomputes one flag from the current values of the fields that flag depends on. Lengths are
 * measured with countVisibleChars, not String.length. canSendSms and canVerify are set from
 * outside and feed only eitherEnabled. Every flag starts false and is recomputed only after one of
 * its input fields reports a change, so a flag stays false until its inputs are touched.
 */
package com.dallanex.common.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dallanex.common.utils.countVisibleChars

class BtnAvailableVM : BaseVM() {

    /**
     * Input fields bound to the form. They hold null until first set, and that null goes straight
     * into countVisibleChars in the update methods.
     */
    val phone = ObservableField<String>()
    val code = ObservableField<String>()
    val password = ObservableField<String>()
    val oldPassword = ObservableField<String>()
    val newPassword = ObservableField<String>()
    val confirmPassword = ObservableField<String>()
    val agreeChecked = ObservableBoolean()
    val cardNumber = ObservableField<String>()
    val amount = ObservableField<String>()
    val mobileNumber = ObservableField<String>()
    val idNumber = ObservableField<String>()
    val loginPassword = ObservableField<String>()

    /**
     * Output flags read by the UI. ObservableBoolean starts false, so every button is disabled
     * until an input changes. Only some of these flags are written by the update methods below.
     */
    val codeEnabled = ObservableBoolean()
    val passwordsEnabled = ObservableBoolean()
    val agreeEnabled = ObservableBoolean()
    val submitEnabled = ObservableBoolean()
    val confirmEnabled = ObservableBoolean()
    val bindEnabled = ObservableBoolean()
    val resetEnabled = ObservableBoolean()
    val smsEnabled = ObservableBoolean()
    val errorMessage = ObservableField<String>()
    val canSendSms = ObservableBoolean()
    val canVerify = ObservableBoolean()
    val eitherEnabled = ObservableBoolean()
    val idEnabled = ObservableBoolean()
    val allEnabled = ObservableBoolean()

    init {
        // phone gets five separate callbacks, one per dependent flag (agree, submit, code, reset,
        // all). A new rule that reads phone needs its own callback added here, or it will not
        // refresh when the phone changes. ObservableField notifies only when the new value differs
        // from the old one, so setting the same text again recomputes nothing.
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateAgreeEnabled()
            }
        })

        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateSubmitEnabled()
            }
        })

        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateCodeEnabled()
            }
        })

        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateResetEnabled()
            }
        })
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateAllEnabled()
            }
        })

        // code feeds only codeEnabled. phone's callback recomputes the same flag, so a change to
        // either field refreshes it.
        code.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateCodeEnabled()
            }
        })
        // password feeds submitEnabled, resetEnabled and allEnabled. Those three share the phone
        // and password rules, so all three must be refreshed together.
        password.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateSubmitEnabled()
            }
        })

        password.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateResetEnabled()
            }
        })

        password.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateAllEnabled()
            }
        })
        // oldPassword, newPassword and confirmPassword all refresh passwordsEnabled. newPassword
        // and confirmPassword also drive confirmEnabled and allEnabled.
        oldPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updatePasswordsEnabled()
            }
        })

        newPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updatePasswordsEnabled()
            }
        })
        newPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateConfirmEnabled()
            }
        })
        newPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateAllEnabled()
            }
        })
        confirmPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updatePasswordsEnabled()
            }
        })

        confirmPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateConfirmEnabled()
            }
        })
        confirmPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateAllEnabled()
            }
        })
        // agreeChecked appears only in updateAgreeEnabled, so toggling the box flips that one
        // flag.
        agreeChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateAgreeEnabled()
            }
        })

        // The three bind fields each refresh bindEnabled, which needs all three to pass.
        cardNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateBindEnabled()
            }
        })

        amount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateBindEnabled()
            }
        })

        mobileNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateBindEnabled()
            }
        })
        idNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateIdEnabled()
            }
        })
        loginPassword.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateIdEnabled()
            }
        })

        // canSendSms and canVerify are output-style flags that other code sets. Setting either one
        // recomputes eitherEnabled through these callbacks.
        canSendSms.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateEitherEnabled()
            }
        })
        canVerify.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateEitherEnabled()
            }
        })

    }

    /**
     * Every one of the three passwords needs at least 6 visible characters. For example, old
     * "abcdef" (6), new "abcde" (5) and confirm "abcdefg" (7) give false, because new is short.
     */
    private fun updatePasswordsEnabled() {
        passwordsEnabled.set(
            countVisibleChars(oldPassword.get()) >= 6 &&
                    countVisibleChars(newPassword.get()) >= 6 &&
                    countVisibleChars(confirmPassword.get()) >= 6
        )
    }

    /**
     * Checks only the lengths of the new and confirmation passwords. It does not compare them with
     * each other.
     */
    private fun updateConfirmEnabled() {
        confirmEnabled.set(
            countVisibleChars(newPassword.get()) >= 6 &&
                    countVisibleChars(confirmPassword.get()) >= 6
        )
    }

    /**
     * True only when phone has exactly 11 visible characters and the box is not checked. For
     * example, an 11-character phone with the box unchecked gives true, and checking the box turns
     * the flag false.
     */
    private fun updateAgreeEnabled() {
        agreeEnabled.set(
            countVisibleChars(phone.get()) == 11 &&
                    !agreeChecked.get()
        )
    }

    /**
     * Same rule as updateResetEnabled: phone exactly 11 characters and password at least 6. A
     * 10-character phone with an 8-character password gives false.
     */
    private fun updateSubmitEnabled() {
        submitEnabled.set(
            countVisibleChars(phone.get()) == 11 &&
                    countVisibleChars(password.get()) >= 6
        )
    }

    /**
     * Both phone and code callbacks call this, so the flag follows whichever field changed last.
     */
    private fun updateCodeEnabled() {
        codeEnabled.set(
            countVisibleChars(phone.get()) == 11 &&
                    countVisibleChars(code.get()) >= 6
        )
    }

    /**
     * Public, so callers can force a refresh after setting the inputs in a way that did not fire a
     * change notification.
     */
    fun updateEitherEnabled() {
        eitherEnabled.set(canSendSms.get() || canVerify.get())
    }

    /**
     * Amount is checked only for being non-empty, not parsed as a number. For example, mobile 11
     * characters, card 12 characters and amount "0" (1 character) give true.
     */
    fun updateBindEnabled() {
        bindEnabled.set(
            countVisibleChars(mobileNumber.get()) == 11 &&
                    countVisibleChars(cardNumber.get()) >= 12 &&
                    countVisibleChars(amount.get()) > 0
        )
    }

    /**
     * Recomputed from the phone and password callbacks alongside updateSubmitEnabled, so the two
     * flags always agree.
     */
    fun updateResetEnabled() {
        resetEnabled.set(
            countVisibleChars(phone.get()) == 11 &&
                    countVisibleChars(password.get()) >= 6
        )
    }

    /**
     * Joins the phone rule with three password-length rules. For example, phone 11, password 6,
     * new 6 and confirm 5 give false because confirm is too short.
     */
    fun updateAllEnabled() {
        allEnabled.set(
            countVisibleChars(phone.get()) == 11 &&
                    countVisibleChars(password.get()) >= 6 &&
                    countVisibleChars(newPassword.get()) >= 6 &&
                    countVisibleChars(confirmPassword.get()) >= 6
        )
    }

    /**
     * The ID must have exactly 18 visible characters and the login password at least 12. For
     * example, an ID of 17 characters gives false whatever the password length.
     */
    fun updateIdEnabled() {
        idEnabled.set(
            countVisibleChars(idNumber.get()) == 18 &&
                    countVisibleChars(loginPassword.get()) >= 12
        )
    }

}
