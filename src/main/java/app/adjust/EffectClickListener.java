/*
 * Turns a click on one of the effect buttons into an EditMode and hands both the clicked view and
 * that mode to MorePanelView.onEffectSelected. The int type fixed at construction selects the mode
 * through an explicit switch, so the mapping does not depend on the order of EditMode's constants.
 * Debouncing, the press animation and the follow-up action all happen in onEffectSelected, not
 * here.
 */
package app.adjust;

import checks.Preconditions;
import selection.EditMode;

import android.view.View;

/**
 * One instance per button; besides its type and panel the listener holds no state, so instances
 * can be created freely.
 */
public final class EffectClickListener implements View.OnClickListener {
    /**
     * Index into the switch below: 0 through 22 name one mode each, and 23 or any other value,
     * negative ones included, falls to DUAL_LIGHT.
     */
    public final int type;
    /**
     * The panel that receives the selection; many listeners can point at the same panel.
     */
    public final MorePanelView panel;

    public EffectClickListener(MorePanelView morePanelView, int i) {
        this.type = i;
        this.panel = morePanelView;
    }

    /**
     * Runs on each click of the button this listener is attached to; repeated clicks differ only
     * through the debounce in onEffectSelected.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Adding an effect means a new case here plus a listener built with the matching int; an
        // int with no case silently becomes DUAL_LIGHT instead of failing.
        switch (this.type) {
            case 0:
                MorePanelView morePanelView = this.panel;
                Preconditions.checkParameter(morePanelView, "this$0");
                // Every branch runs the same two checks and differs only in the EditMode passed
                // on.
                Preconditions.checkNotNull(view);
                // Because onEffectSelected uses ClickDebounce's shared timestamp, tapping FOLD and
                // then another effect 300 ms later runs only FOLD; the second tap gets no
                // animation and no action.
                morePanelView.onEffectSelected(view, EditMode.FOLD);
                break;
            case 1:
                MorePanelView morePanelView2 = this.panel;
                Preconditions.checkParameter(morePanelView2, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView2.onEffectSelected(view, EditMode.CUT_EXPOSURE);
                break;
            case 2:
                MorePanelView morePanelView3 = this.panel;
                Preconditions.checkParameter(morePanelView3, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView3.onEffectSelected(view, EditMode.DRIP);
                break;
            case 3:
                MorePanelView morePanelView4 = this.panel;
                Preconditions.checkParameter(morePanelView4, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView4.onEffectSelected(view, EditMode.BLEND_COLOR);
                break;
            case 4:
                MorePanelView morePanelView5 = this.panel;
                Preconditions.checkParameter(morePanelView5, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView5.onEffectSelected(view, EditMode.CHANGE_OBJECT);
                break;
            case 5:
                MorePanelView morePanelView6 = this.panel;
                Preconditions.checkParameter(morePanelView6, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView6.onEffectSelected(view, EditMode.CHANGE_BACKGROUND);
                break;
            case 6:
                MorePanelView morePanelView7 = this.panel;
                Preconditions.checkParameter(morePanelView7, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView7.onEffectSelected(view, EditMode.TRANSPARENT_OBJECT);
                break;
            case 7:
                MorePanelView morePanelView8 = this.panel;
                Preconditions.checkParameter(morePanelView8, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView8.onEffectSelected(view, EditMode.GLOW);
                break;
            case 8:
                MorePanelView morePanelView9 = this.panel;
                Preconditions.checkParameter(morePanelView9, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView9.onEffectSelected(view, EditMode.SHAPE);
                break;
            case 9:
                MorePanelView morePanelView10 = this.panel;
                Preconditions.checkParameter(morePanelView10, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView10.onEffectSelected(view, EditMode.PANEL);
                break;
            case 10:
                MorePanelView morePanelView11 = this.panel;
                Preconditions.checkParameter(morePanelView11, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView11.onEffectSelected(view, EditMode.WEAVE);
                break;
            case 11:
                MorePanelView morePanelView12 = this.panel;
                Preconditions.checkParameter(morePanelView12, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView12.onEffectSelected(view, EditMode.TEXT_3D);
                break;
            case 12:
                MorePanelView morePanelView13 = this.panel;
                Preconditions.checkParameter(morePanelView13, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView13.onEffectSelected(view, EditMode.SMOOTH);
                break;
            case 13:
                MorePanelView morePanelView14 = this.panel;
                Preconditions.checkParameter(morePanelView14, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView14.onEffectSelected(view, EditMode.SPHERE);
                break;
            case 14:
                MorePanelView morePanelView15 = this.panel;
                Preconditions.checkParameter(morePanelView15, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView15.onEffectSelected(view, EditMode.MOTION);
                break;
            case 15:
                MorePanelView morePanelView16 = this.panel;
                Preconditions.checkParameter(morePanelView16, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView16.onEffectSelected(view, EditMode.POP_OUT);
                break;
            case 16:
                MorePanelView morePanelView17 = this.panel;
                Preconditions.checkParameter(morePanelView17, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView17.onEffectSelected(view, EditMode.COLLAGE);
                break;
            case 17:
                MorePanelView morePanelView18 = this.panel;
                Preconditions.checkParameter(morePanelView18, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView18.onEffectSelected(view, EditMode.RETOUCH);
                break;
            case 18:
                MorePanelView morePanelView19 = this.panel;
                Preconditions.checkParameter(morePanelView19, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView19.onEffectSelected(view, EditMode.POP_SLICE);
                break;
            case 19:
                MorePanelView morePanelView20 = this.panel;
                Preconditions.checkParameter(morePanelView20, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView20.onEffectSelected(view, EditMode.LIGHTING);
                break;
            case 20:
                MorePanelView morePanelView21 = this.panel;
                Preconditions.checkParameter(morePanelView21, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView21.onEffectSelected(view, EditMode.GLOW_LINE);
                break;
            case 21:
                MorePanelView morePanelView22 = this.panel;
                Preconditions.checkParameter(morePanelView22, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView22.onEffectSelected(view, EditMode.NEON_GLOW);
                break;
            case 22:
                MorePanelView morePanelView23 = this.panel;
                Preconditions.checkParameter(morePanelView23, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView23.onEffectSelected(view, EditMode.SELECTIVE);
                break;
            // Reached for type 23 and for every value outside 0 to 23.
            default:
                MorePanelView morePanelView24 = this.panel;
                Preconditions.checkParameter(morePanelView24, "this$0");
                Preconditions.checkNotNull(view);
                morePanelView24.onEffectSelected(view, EditMode.DUAL_LIGHT);
                break;
        }
    }
}
