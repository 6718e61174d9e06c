/*
 * Text styling panel with bold and italic toggles, left, centre and right alignment icons, and a
 * vertical list of fonts. Each icon gets a ToolbarClickListener whose kind picks its action, and
 * font rows report picks through a FontStyleAction to fontAction. notifyStyleChanged packs bold
 * and italic into one code for styleAction, and alignment values go to alignAction. applyState
 * pushes an existing state back into the icons and the font list; it sets bold and italic directly
 * rather than through notifyStyleChanged.
 */
package app.adjust;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import callback.PairCallback;
import callback.ValueCallback;
import app.imageedit.model.LabeledCode;
import app.ui.adapter.FontViewHolder;
import app.ui.adapter.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import s4.g;

public final class TextStyleView extends OverlayPanel {

    /**
     * Together with italic, forms the state that notifyStyleChanged packs into one code;
     * FontStyleAction.call flips it.
     */
    public boolean bold;
    public final ImageView boldIcon;
    public final ImageView alignCenterIcon,alignLeftIcon,alignRightIcon;
    public PairCallback fontAction;
    public final MultiTypeAdapter fontAdapter;
    public boolean italic;
    public final ImageView italicIcon;
    public ValueCallback alignAction;
    public ValueCallback styleAction;

    public TextStyleView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(2131558550, this);
        ImageView closeView = (ImageView) findViewById(2131362060);
        this.boldIcon = findViewById(2131362095);
        RecyclerView fontList = (RecyclerView) findViewById(2131362303);
        this.alignLeftIcon = findViewById(2131362051);
        this.alignRightIcon = findViewById(2131362052);
        this.italicIcon = findViewById(2131362096);
        this.alignCenterIcon = findViewById(2131362050);
        FontStyleAction favoriteAction = new FontStyleAction(this);
        // The adapter gets the FontStyleAction, which reads fontAction at the moment a pick
        // happens, so fontAction may be set after construction.
        this.fontAdapter = new MultiTypeAdapter(favoriteAction);
        setClose(closeView);
        ImageView imageView = this.boldIcon;
        // Kinds follow the icons: 0 for bold, 1 for left, 2 for italic and 3 for right. 4 takes
        // ToolbarClickListener's default branch and is used for the centre icon.
        ToolbarClickListener toolaction = new ToolbarClickListener(this,0);
        imageView.setOnClickListener(toolaction);
        ImageView imageView2 = this.alignLeftIcon;
        ToolbarClickListener toolaction3 = new ToolbarClickListener(this,1);
        imageView2.setOnClickListener(toolaction3);
        ImageView imageView3 = this.italicIcon;
        ToolbarClickListener toolaction5 = new ToolbarClickListener(this,2);
        imageView3.setOnClickListener(toolaction5);
        ImageView imageView5 = this.alignRightIcon;
        ToolbarClickListener toolaction7 = new ToolbarClickListener(this,3);
        imageView5.setOnClickListener(toolaction7);
        ImageView imageView6 = this.alignCenterIcon;
        ToolbarClickListener toolaction9 = new ToolbarClickListener(this,4);
        imageView6.setOnClickListener(toolaction9);
        Intrinsics.checkNotNullParameter(fontList, "view");
        fontList.getContext();
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the order unreversed.
        fontList.setLayoutManager(new LinearLayoutManager(fontList.getContext(), 1, false));
        // With a cache size of 0, rows scrolled off screen are not kept in the view cache and must
        // be rebound when they return.
        fontList.setItemViewCacheSize(0);
        fontList.setAdapter(this.fontAdapter);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        String string = resources.getString(2131951963);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The first entry has code 0, and the ten after it have distinct non-zero codes.
        // applyState selects the row whose code equals fontCode.
        LabeledCode labeledCode = new LabeledCode(string, 0);
        String string2 = resources.getString(2131952036);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        LabeledCode labeledCode2 = new LabeledCode(string2, 2131296265);
        String string3 = resources.getString(2131951990);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        LabeledCode labeledCode3 = new LabeledCode(string3, 2131296264);
        String string4 = resources.getString(2131951650);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        LabeledCode labeledCode4 = new LabeledCode(string4, 2131296256);
        String string5 = resources.getString(2131951661);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        LabeledCode labeledCode5 = new LabeledCode(string5, 2131296257);
        String string6 = resources.getString(2131951671);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        LabeledCode labeledCode6 = new LabeledCode(string6, 2131296258);
        String string7 = resources.getString(2131951681);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        LabeledCode labeledCode7 = new LabeledCode(string7, 2131296259);
        String string8 = resources.getString(2131951704);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        LabeledCode labeledCode8 = new LabeledCode(string8, 2131296260);
        String string9 = resources.getString(2131951738);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
        LabeledCode labeledCode9 = new LabeledCode(string9, 2131296261);
        String string10 = resources.getString(2131951778);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
        LabeledCode labeledCode10 = new LabeledCode(string10, 2131296262);
        String string11 = resources.getString(2131951834);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
        this.fontAdapter.setItems(g.c(new LabeledCode[]{labeledCode, labeledCode2, labeledCode3, labeledCode4, labeledCode5, labeledCode6, labeledCode7, labeledCode8, labeledCode9, labeledCode10, new LabeledCode(string11, 2131296263)}));
    }

    public static final void notifyStyleChanged(TextStyleView textStyleView) {
        ValueCallback styleAction = textStyleView.styleAction;
        if (styleAction != null) {
            // Encoding: 0 for neither, 1 for bold, 2 for italic and 3 for both; for example, bold
            // on with italic off sends 1. Nothing is sent while styleAction is null.
            styleAction.accept((int) (textStyleView.bold ? (textStyleView.italic ? 3 : 1) : textStyleView.italic ? 2 : 0));
        }
    }

    public final void resetColors() {
        Resources resources = this.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // This is the same colour tintIcon uses for an unselected icon, so all three alignment
        // icons read as off.
        int color = resources.getColor(2131100586, null);
        this.alignCenterIcon.setColorFilter(color);
        this.alignRightIcon.setColorFilter(color);
        this.alignLeftIcon.setColorFilter(color);
    }

    public final void tintIcon(ImageView imageView, boolean selected) {
        Resources resources;
        int i = 2131100586;

        if (selected) {
            // Selected icons take a different colour resource from unselected ones.
            i = 2131099699;
        }
        resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        int color = i == 0 ? 0 : resources.getColor(i, null);
        imageView.setColorFilter(color);
    }

    public final void applyState(int style, int alignment, int fontCode) {
        // Clearing all alignment tints first leaves at most one of them tinted after the checks
        // below.
        this.resetColors();
        // 17 is the value ToolActionRunner kind 0 sends with the centre icon. 8388613 equals
        // GravityCompat.END, which is sent with the right icon. 8388611 tints the left icon, and
        // any other value leaves all three in the reset colour.
        if (alignment != 17) {
            if (alignment != 8388611) {
                if (alignment == 8388613) {
                    this.tintIcon(this.alignRightIcon, true);
                }
            } else {
                this.tintIcon(this.alignLeftIcon, true);
            }
        } else {
            this.tintIcon(this.alignCenterIcon, true);
        }
        // Inverse of notifyStyleChanged: 3 sets both, 1 sets only bold, and 2 sets only italic; 0
        // or any other value clears both.
        this.bold = style == 1 || style == 3;
        this.italic = style == 2 || style == 3;
        MultiTypeAdapter multiTypeAdapter = this.fontAdapter;
        // The font code is stored in selectedIndex as given.
        multiTypeAdapter.selectedIndex = fontCode;
        Iterator it4 = ((ArrayList) multiTypeAdapter.holders).iterator();
        Intrinsics.checkNotNullExpressionValue(it4, "iterator(...)");
        while (it4.hasNext()) {
            Object next = it4.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            FontViewHolder viewHolder = (FontViewHolder) next;
            LabeledCode model = (LabeledCode) viewHolder.model;
            // Rows without a model never match. If several match, selectedHolder ends on the last;
            // if none match, it keeps its previous value.
            boolean selected = model != null && model.code == fontCode;
            viewHolder.setSelectedState(selected);
            if (selected) {
                multiTypeAdapter.selectedHolder = viewHolder;
            }
        }

        // applyState does not call notifyStyleChanged, so styleAction is not told about these
        // values.
        this.tintIcon(this.boldIcon, this.bold);
        this.tintIcon(this.italicIcon, this.italic);
    }
}
