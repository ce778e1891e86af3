// The views of layout view_dropdown_input_text by id, as the retired kotlinx.android.synthetic plugin made them.
package kotlinx.android.synthetic.main.view_dropdown_input_text.view

import android.view.View
import android.widget.AutoCompleteTextView
import com.galvibex.android.app.R
import com.google.android.material.textfield.TextInputLayout

val View.textField: TextInputLayout get() = findViewById<TextInputLayout>(R.id.textField)!!
val View.textInput: AutoCompleteTextView get() = findViewById<AutoCompleteTextView>(R.id.textInput)!!
