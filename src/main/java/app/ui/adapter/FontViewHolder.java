/*
 * Binds a LabeledCode to a text row: the label becomes the text, and a non-zero code is used to
 * look up a typeface for it. setSelectedState only changes the text color. Clicks on the row go to
 * a ClickDispatcher built with this holder, which also keeps the EditTextHelper it was given.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import action.EditTextHelper;
import app.imageedit.handler.ClickDispatcher;
import app.imageedit.model.LabeledCode;
import kotlin.jvm.internal.Intrinsics;

public final class FontViewHolder extends ModelViewHolder {
    public final EditTextHelper clickListener;
    public final TextView labelView;

    public FontViewHolder(View view, EditTextHelper editTextHelper) {
        super(view);
        this.clickListener = editTextHelper;
        View findViewById = view.findViewById(2131362560);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.labelView = (TextView) findViewById;
        view.setOnClickListener(new ClickDispatcher(14, this));
    }

    @Override
    public final void bind(Object obj) {
        bindText((LabeledCode) obj);
    }

    public final void bindText(LabeledCode labeledCode) {
        Intrinsics.checkNotNullParameter(labeledCode, "model");
        this.model = labeledCode;
        String str = labeledCode.label;
        TextView textView = this.labelView;
        textView.setText(str);
        int i = labeledCode.code;
        // A code of 0 skips the lookup entirely, so the text view's typeface is not changed for
        // such items.
        if (i != 0) {
            Context context = this.a.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // a font that fails to load leaves the default typeface
            Typeface typeface = null;
            try {
                ThreadLocal threadLocal = A.q_2.a;
                // A restricted context skips the lookup and leaves typeface null.
                if (!context.isRestricted()) {
                    typeface = A.q_2.a(context, i, new TypedValue(), 0, null, false, false);
                }
            } catch (Throwable unused) {
            }
            // setTypeface(null) selects the default typeface, so this line also runs when the
            // lookup was skipped or failed.
            textView.setTypeface(typeface);
        }
    }

    public final void setSelectedState(boolean z) {
        // Two color resources pick the text color: the first for the selected row, the second
        // otherwise.
        int i = 2131099701;
        if (!z) {
            i = 2131100586;
        }
        Resources resources = this.a.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        this.labelView.setTextColor(i == 0 ? 0 : resources.getColor(i, null));
    }
}
