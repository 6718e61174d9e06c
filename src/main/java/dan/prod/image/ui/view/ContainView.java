/*
 * Hosts the editor's overlay cards and sticker images inside a FrameLayout. addPanel and addText
 * inflate a layout into this view, wrap the new last child in a PanelCard or TextCard, record it
 * in holders and make it currentHolder, un-highlighting the previous card; addSticker adds a
 * StickerView that is not tracked in holders. Cards receive clickListener, touchListener and the
 * current editAction and copyAction when they are created, so those actions have to be set before
 * cards are added; a later setter does not reach existing cards.
 */
package dan.prod.image.ui.view;

import checks.Preconditions;

import app.adjust.ActionAdapter;
import app.adjust.DispatchCallback;

import app.editor.StickerView;

import app.imageedit.handler.SwitchTouchListener;

import app.ui.Card;
import app.ui.ImageCard;
import app.ui.PanelCard;
import app.ui.TextCard;

import w7.ValueTriple;

import callback.Action;
import callback.PairCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContainView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Every card created by addPanel or addText, in order of creation; stickers are not included.
     */
    public final ArrayList holders = new ArrayList();
    /**
     * Both listeners are bound to this view and shared by every card.
     */
    public final DispatchCallback clickListener = new DispatchCallback(6, this);
    public final ActionAdapter touchListener = new ActionAdapter(4, this);
    public PairCallback moveAction;
    public boolean enabled = true;
    public boolean hasSelection;
    public float lastY;
    public float lastX;
    /**
     * The most recently added card; deselectAll leaves it set.
     */
    public Card currentHolder;
    public Action unselectedAction;
    public Action editAction;
    public Action copyAction;
    public Action rotateAction;

    public ContainView(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so attrs reaches the superclass; a mask of 6 would pass null instead.
        this(context, attrs, 4);
        Preconditions.checkNotNullParameter(context, "context");
    }

    public ContainView(Context context, AttributeSet attrs, int defaultsMask) {
        // Bit 2 of the mask means no attribute set was supplied
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        Preconditions.checkNotNullParameter(context, "context");
        this.setOnTouchListener(new SwitchTouchListener(4, this));
    }

    /**
     * Inflating with this view as root attaches the new view as the last child, which is then
     * wrapped; if there is no child afterwards nothing else happens. The panel border is twice
     * strokeWidth, so 1.5 gives 3, and bottomInset is always 0. The rotation in degrees goes on
     * the whole inflated child, while width and height go on the panel's layout params.
     */
    public final void addPanel(float strokeWidth, int width, int height, int rotation) {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        inflater.inflate(2131558596, this);
        View child;
        if (this.getChildCount() > 0) {
            child = this.getChildAt(this.getChildCount() - 1);
        } else {
            child = null;
        }

        if (child != null) {
            PanelCard holder = new PanelCard(child, this.touchListener);
            DispatchCallback listener = this.clickListener;
            Preconditions.checkNotNullParameter(listener, "action");
            holder.menuListener = listener;
            holder.primaryAction = this.editAction;
            holder.secondaryAction = this.copyAction;
            float border = strokeWidth * 2;
            PanelView panel = holder.panel;
            panel.border = border;
            panel.bottomInset = border * 0;
            Card current = this.currentHolder;
            if (current != null) {
                current.setHighlighted(false);
            }

            holder.setHighlighted(true);
            child.setRotation((float)rotation);
            ViewGroup.LayoutParams params = panel.getLayoutParams();
            params.height = height;
            params.width = width;
            panel.setLayoutParams(params);
            this.holders.add(holder);
            this.currentHolder = holder;
        }

    }

    /**
     * The card is told whether text was given before a null text is replaced by the character for
     * codePoint, so codePoint 65 shows A while the card still records that no text was passed.
     * codePoint is also stored in shadowOffset. Character.toChars throws IllegalArgumentException
     * for an invalid code point, which can only happen when text is null.
     */
    public final void addText(int codePoint, String text, boolean isCustom) {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        inflater.inflate(2131558602, this);
        View child;
        if (this.getChildCount() > 0) {
            child = this.getChildAt(this.getChildCount() - 1);
        } else {
            child = null;
        }

        if (child != null) {
            TextCard holder = new TextCard(child, text != null, isCustom, this.touchListener);
            DispatchCallback listener = this.clickListener;
            Preconditions.checkNotNullParameter(listener, "action");
            holder.menuListener = listener;
            holder.onPrimaryClick = this.editAction;
            holder.onSecondaryClick = this.copyAction;
            Card current = this.currentHolder;
            if (current != null) {
                current.setHighlighted(false);
            }

            holder.shadowOffset = codePoint;
            if (text == null) {
                char[] chars = Character.toChars(codePoint);
                Preconditions.checkNotNullExpressionValue(chars, "toChars(...)");
                text = new String(chars);
            }

            holder.label.setText(text);
            holder.setHighlighted(true);
            this.holders.add(holder);
            this.currentHolder = holder;
        }

    }

    /**
     * first and second give left and top as Numbers truncated to int, third the Bitmap. The view
     * is padding larger than the bitmap and shifted up-left by half of it, while the matrix moves
     * the bitmap back by that half, so the bitmap lands at left, top. Example: a 100x50 bitmap at
     * 30, 40 with padding 20 gives a 120x70 view at 20, 30 with the bitmap drawn 10 px in.
     */
    public final void addSticker(ValueTriple placement, int padding) {
        if (placement == null) {
            return;
        }

        Context context = this.getContext();
        Preconditions.checkNotNullExpressionValue(context, "getContext(...)");
        StickerView sticker = new StickerView(context);
        float left = (float)((Number)placement.first).intValue();
        float top = (float)((Number)placement.second).intValue();
        Bitmap bitmap = (Bitmap)placement.third;
        int width = bitmap.getWidth() + padding;
        int height = bitmap.getHeight() + padding;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
        float inset = (float)padding * 0.5F;
        Preconditions.checkNotNullParameter(bitmap, "tBitmap");
        sticker.setX(left - inset);
        sticker.setY(top - inset);
        sticker.inset = inset;
        sticker.bitmap = bitmap;
        sticker.matrix.postTranslate(inset, inset);
        // Black shadow with a radius equal to the inset and no offset, so it spreads into the
        // padding; layer type 1 is View.LAYER_TYPE_SOFTWARE.
        sticker.paint.setShadowLayer(inset, 0.0F, 0.0F, -16777216);
        sticker.setLayerType(1, null);
        sticker.setLayoutParams(params);
        this.addView(sticker);
    }

    /**
     * Only un-highlights; currentHolder and holders stay as they are.
     */
    public final void deselectAll() {
        Iterator iterator = this.holders.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            ((Card)item).setHighlighted(false);
        }

    }

    /**
     * Only panels whose showShadow or xorMode differs are touched.
     */
    public final void setPanelsSelected(boolean showShadow, boolean xorMode) {
        // Cards other than PanelCard are skipped.
        Iterator iterator = this.holders.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Preconditions.checkNotNullExpressionValue(item, "next(...)");
            Card holder = (Card)item;
            if (holder instanceof PanelCard) {
                PanelView panel = ((PanelCard)holder).panel;
                if (showShadow != panel.showShadow || xorMode != panel.xorMode) {
                    panel.xorMode = xorMode;
                    panel.showShadow = showShadow;
                    panel.invalidate();
                }
            }
        }

    }

    /**
     * Returns currentHolder as an ImageCard, or null when it is another card type or unset.
     */
    public final ImageCard getCollageHolder() {
        ImageCard holder;
        if (this.currentHolder instanceof ImageCard) {
            holder = (ImageCard)this.currentHolder;
        } else {
            holder = null;
        }

        return holder;
    }

    /**
     * Null unless the current card is a PanelCard.
     */
    public final PanelCard getPanelHolder() {
        PanelCard holder;
        if (this.currentHolder instanceof PanelCard) {
            holder = (PanelCard)this.currentHolder;
        } else {
            holder = null;
        }

        return holder;
    }

    /**
     * Null unless the current card is a TextCard.
     */
    public final TextCard getTextHolder() {
        TextCard holder;
        if (this.currentHolder instanceof TextCard) {
            holder = (TextCard)this.currentHolder;
        } else {
            holder = null;
        }

        return holder;
    }

    public final void setCopyAction(Action action) {
        Preconditions.checkNotNullParameter(action, "action");
        this.copyAction = action;
    }

    /**
     * Only cards added after this call receive the new action.
     */
    public final void setEditAction(Action action) {
        Preconditions.checkNotNullParameter(action, "action");
        this.editAction = action;
    }

    /**
     * Unlike the other action setters, accepts null.
     */
    public final void setMoveAction(PairCallback action) {
        this.moveAction = action;
    }

    public final void setRotateAction(Action action) {
        Preconditions.checkNotNullParameter(action, "action");
        this.rotateAction = action;
    }

    public final void setUnSelectedAction(Action action) {
        Preconditions.checkNotNullParameter(action, "action");
        this.unselectedAction = action;
    }
}
