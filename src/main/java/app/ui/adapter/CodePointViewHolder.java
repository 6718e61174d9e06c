/*
 * Shows one Unicode code point as text in a list row and keeps that code point as the holder's
 * model. Clicks on the row go to a ClickDispatcher built with this holder. The MultiDispatcher
 * passed in is stored in listener.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import app.dispatch.MultiDispatcher;
import app.imageedit.handler.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class CodePointViewHolder extends ModelViewHolder {
    public final TextView charView;
    public final MultiDispatcher listener;

    public CodePointViewHolder(View view, MultiDispatcher multiDispatcher) {
        super(view);
        this.listener = multiDispatcher;
        View findViewById = view.findViewById(2131362560);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.charView = (TextView) findViewById;
        view.setOnClickListener(new ClickDispatcher(9, this));
    }

    @Override
    public final void bind(Object model) {
        // Any Number is accepted and narrowed to int, so a Long or Double model is truncated
        // rather than rejected.
        int intValue = ((Number) model).intValue();
        this.model = Integer.valueOf(intValue);
        // Character.toChars gives one char for a code point in the Basic Multilingual Plane (65
        // gives "A") and a surrogate pair of two chars above it (0x10000 gives two). It throws
        // IllegalArgumentException for a value that is not a valid code point, and by then model
        // has already been set.
        char[] chars = Character.toChars(intValue);
        Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
        this.charView.setText(new String(chars));
    }
}
