/*
 * A text field with a suggestion dropdown that checks its text with a validator supplied by the
 * caller. It shows the result through an end icon, the hint colours and helper text. The call
 * order is the constructor, then setData, which attaches the validator through validate. Typing
 * reruns the check with mild styling, while losing focus or calling setText shows the full error
 * state.
 */
package com.galvibex.android.app.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.galvibex.android.app.R
import com.google.android.material.textfield.TextInputLayout
import kotlinx.android.synthetic.main.view_dropdown_input_text.view.*
import u1.afterTextChanged
import u1.textOf

class DropDownTextView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_dropdown_input_text, this, true)
        setWidget()
    }

    /**
     * Updated with postValue, so observers receive each result on the main thread. setWidget
     * starts it at false.
     */
    var isValidLive = MutableLiveData<Boolean>()
    /**
     * setData must run before the field loses focus or setText is called, because the error branch
     * of checkIt reads helperText.
     */
    lateinit var hint: String
    lateinit var helperText: String
    /**
     * The latest validator result. checkIt only reads it.
     */
    var isValid: Boolean = false


    /**
     * afterTextChanged=true is the typing pass: an invalid value only removes the icon and keeps
     * the hint neutral. false is the blur or setText pass: an invalid value gets the close icon,
     * red colours and helper text.
     */
    private fun checkIt(afterTextChanged: Boolean) {
        textField.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
        if (isValid) {
            textField.endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_ok)
            textField.setEndIconTintList(
                ColorStateList(
                    arrayOf(IntArray(0)),
                    intArrayOf(context.getResources().getColor(R.color.gameee_mint))
                )
            )
            textInput.setHintTextColor(
                ColorStateList(
                    arrayOf(IntArray(0)),
                    intArrayOf(context.getResources().getColor(R.color.nickel))
                )
            )
            textField.setHintTextColor(
                ColorStateList(
                    arrayOf(IntArray(0)),
                    intArrayOf(context.getResources().getColor(R.color.nickel))
                )
            )
            // Hides any helper text left over from an earlier failed blur check.
            textField.setHelperTextEnabled(false)
            isValidLive.postValue(true)
        } else {
            if (afterTextChanged) {
                // This overrides the CUSTOM mode set at the top, so no icon shows while an invalid
                // value is being typed. Helper text from an earlier blur error stays visible.
                textField.setEndIconMode(TextInputLayout.END_ICON_NONE)
                textInput.setHintTextColor(
                    ColorStateList(
                        arrayOf(IntArray(0)),
                        intArrayOf(context.getResources().getColor(R.color.nickel))
                    )
                )
                textField.setHintTextColor(
                    ColorStateList(
                        arrayOf(IntArray(0)),
                        intArrayOf(context.getResources().getColor(R.color.nickel))
                    )
                )
                isValidLive.postValue(false)
            } else {
                textField.endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_close)
                textField.setEndIconTintList(
                    ColorStateList(
                        arrayOf(IntArray(0)),
                        intArrayOf(context.getResources().getColor(R.color.system_red))
                    )
                )
                textField.setHelperText(helperText)
                textField.setHintTextColor(
                    ColorStateList(
                        arrayOf(IntArray(0)),
                        intArrayOf(context.getResources().getColor(R.color.system_red))
                    )
                )
                textInput.setHintTextColor(
                    ColorStateList(
                        arrayOf(IntArray(0)),
                        intArrayOf(context.getResources().getColor(R.color.system_red))
                    )
                )
                isValidLive.postValue(false)
            }
        }

    }

    private fun setWidget() {
        textField.setEndIconMode(TextInputLayout.END_ICON_NONE)
        textField.setHelperTextEnabled(false)

        // Losing focus runs the strict check, and gaining focus opens the suggestions immediately.
        textInput.setOnFocusChangeListener { view: View, focus: Boolean ->
            if (!focus) {
                checkIt(false)

            } else {
                textInput.showDropDown()

            }

        }
        isValidLive.postValue(false)

    }

    fun setData(hint: String, errorText: String, validator: (String) -> Boolean) {
        this.hint = hint
        helperText = errorText
        textField.hint = hint
        validate(textInput, validator)
    }

    /**
     * Each call builds a new adapter and replaces the previous suggestions. If editText is not an
     * AutoCompleteTextView, nothing changes.
     */
    fun setList(list: List<String>){
        val adapter = ArrayAdapter(
            context,
            R.layout.list_item,
            list)

        val autocompleteTV: AutoCompleteTextView? = textField.editText as? AutoCompleteTextView
        autocompleteTV?.let {
            it.setAdapter(adapter)
        }
    }
    fun setText(text: String) {
        textInput.setText(text)
        // setText first fires the watcher from validate, which refreshes isValid, and then
        // checkIt(false) applies the strict styling.
        checkIt(false)

    }

    /**
     * Each call adds another text watcher. The return value is true in every case; the real
     * outcome goes to isValid and isValidLive.
     */
    fun validate(editText: EditText, validator: (String) -> Boolean): Boolean {
        editText.afterTextChanged { text ->
            isValid = validator.invoke(text)
            checkIt(true)
        }
        isValid = validator(editText.textOf())
        checkIt(true)
        return true
    }

    fun getText(): String = textInput.text.toString().trim()
}
