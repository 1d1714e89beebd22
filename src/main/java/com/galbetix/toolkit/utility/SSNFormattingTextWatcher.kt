package com.galbetix.toolkit.utility

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Reformats the field as XXX-XX-XXXX while typing, rewriting the text and shifting the cursor by
 * however much the length changed.
 */
class SSNFormattingTextWatcher(private val editField: EditText) : TextWatcher {
    private var selfChange = false
    private var deleting = false
    private var deletingDash = false
    private var dashIndex = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (selfChange) return
        // A pure deletion replaces a span with nothing, so count is 0 and before is above 0.
        deleting = (count == 0) && (before > 0)
        // If the deleted span is exactly "-", the character before it is also dropped so reformat
        // cannot put the dash straight back.
        dashIndex = start
        deletingDash = if (deleting) {
            val removed = s?.subSequence(start, start + before) ?: ""
            ("-").contentEquals(removed)
        } else false
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (selfChange) return
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        if (selfChange) return
        val formatted = reformat(if (deletingDash && dashIndex > 0 && dashIndex <= s.length)
            "${s.subSequence(0, dashIndex - 1)}${s.subSequence(dashIndex, s.length)}" else s)
        if (!formatted.contentEquals(s)) {
            // setText fires this watcher again, and the flag makes that nested call return early.
            selfChange = true
            val cursorPosition = editField.selectionStart
            editField.setText(formatted)
            // Typing "1234" gives "123-4", which is one longer, so a cursor at 4 moves to 5.
            editField.setSelection(cursorPosition + (formatted.length - s.length))
            selfChange = false
        }
    }

    /**
     * Given unformatted SSN text, return a best-effort formatted SSN
     * @param ssnText SSN text, possibly containing non-digit characters
     * @return SSN formatted as XXX-XX-XXXX.
     */
    private fun reformat(ssnText: CharSequence): String {
        //toss out decorative junk
        val digitsOnly = ssnText.replace("[^\\d]".toRegex(), "")

        // While deleting, the dash thresholds rise by one: "123" stays as is instead of "123-",
        // and "12345" becomes "123-45" rather than "123-45-".
        val offset = if (deleting) 1 else 0
        if (digitsOnly.length < offset + 3) return digitsOnly
        if (digitsOnly.length < offset + 5) return String.format(
            "%s-%s", digitsOnly.substring(0, 3),
            digitsOnly.substring(3))

        return String.format("%s-%s-%s", digitsOnly.substring(0, 3),
            digitsOnly.substring(3, 5),
            digitsOnly.substring(5))
    }

}
