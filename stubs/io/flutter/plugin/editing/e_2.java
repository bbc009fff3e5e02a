// Stand-in for Flutter's InputConnectionAdaptor.
package io.flutter.plugin.editing;

import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

public class e_2 extends BaseInputConnection {
    public final Editable d;
    public final EditorInfo e;

    public e_2(View view, Editable editable, EditorInfo editorInfo) {
        super(view, true);
        d = editable;
        e = editorInfo;
    }

    @Override
    public Editable getEditable() {
        return d;
    }

    /** Moves the caret one character left or right; with shift the selection is extended. */
    public boolean d(boolean left, boolean shift) {
        int start = Selection.getSelectionStart(d);
        int end = Selection.getSelectionEnd(d);
        if (start < 0 || end < 0) {
            return false;
        }
        // Steps one code point; Flutter's adaptor steps over whole emoji sequences.
        int target = left
                ? (end > 0 ? end - Character.charCount(Character.codePointBefore(d, end)) : 0)
                : (end < d.length() ? end + Character.charCount(Character.codePointAt(d, end)) : end);
        return move(start, target, shift);
    }

    /** Moves the caret to the same column of the line above or below (the text's start or end at the edges). */
    public boolean e(boolean up, boolean shift) {
        int start = Selection.getSelectionStart(d);
        int end = Selection.getSelectionEnd(d);
        if (start < 0 || end < 0) {
            return false;
        }
        String s = d.toString();
        // Lines split at newlines and columns count characters; Flutter moves by Android's text
        // layout, so wrapped lines differ.
        int lineStart = s.lastIndexOf('\n', end - 1) + 1;
        int column = end - lineStart;
        int target;
        if (up) {
            target = lineStart == 0 ? 0 : Math.min(s.lastIndexOf('\n', lineStart - 2) + 1 + column, lineStart - 1);
        } else {
            int nl = s.indexOf('\n', end);
            if (nl < 0) {
                target = s.length();
            } else {
                int nextEnd = s.indexOf('\n', nl + 1);
                target = Math.min(nl + 1 + column, nextEnd < 0 ? s.length() : nextEnd);
            }
        }
        return move(start, target, shift);
    }

    boolean move(int start, int target, boolean shift) {
        beginBatchEdit();
        setSelection(shift ? start : target, target);
        endBatchEdit();
        return true;
    }
}
