package u1

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Calls block with the field's text after each change. */
fun EditText.afterTextChanged(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = block(s.toString())
    })
}

/** The field's text. */
fun EditText.textOf(): String = text.toString()
