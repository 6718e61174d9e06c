/*
 * Runs a collage layout screen. initLayout inflates the layout and reads a parcelable list from
 * the launching intent. When that list is present, it picks layout templates by the list's size,
 * gives them to the layout panel and the first one to the shape view, shows the loading view, and
 * starts the shape view loading the list. It then wires buttons and panels to callbacks through
 * bindListeners. The view fields are filled only by initLayout; bindListeners, isLoading,
 * setSelectIcon and showConfirmDialog throw through Checks.throwUninitialized on the first one
 * still null, so they must run after it.
 */
package dan.prod.image.activity;

import menu.ActionTask;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.c_2;
import androidx.fragment.app.z_2;

import app.collage.layout.AdBaseActivity;
import app.collage.layout.BorderColorCallback;
import app.collage.layout.ClickAnimationListener;
import app.collage.layout.CollageTouchListener;
import app.collage.layout.LayoutCallback;
import app.collage.layout.ListenerRegistry;
import app.collage.layout.ModelCallback;
import app.collage.layout.ResetCallback;

import app.photo.task.PathBuilder;

import lang.Checks;

import maps.EntryMapBuilder;

import app.intent.IntentExtras;

import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.edit.EditBorderView;
import dan.prod.image.ui.edit.EditCropView;
import dan.prod.image.ui.edit.EditLayoutView;
import dan.prod.image.ui.edit.EditRatioView;
import dan.prod.image.ui.view.LayoutView;

import ui.dialog.MessageDialog;


import app.collect.util.GlyphFactory;
import app.collect.util.GlyphShapes;
import app.collect.util.PathShapeFactory;
import app.collect.util.PieceShapes;
import app.collect.util.ShapeFactory;
import app.collect.util.ShapeLibrary;
import app.collect.util.TileShapes;

import app.imageedit.model.ControlPoint;
import app.imageedit.model.ProjectState;

import app.adjust.SlidingPanelView;

import selection.ItemType;

import java.util.ArrayList;

/**
 * Subclass of AdBaseActivity that supplies a ViewGroup through createAdContainer and a fixed true
 * through isCollageScreen, and builds everything else in initLayout.
 */
public final class LayoutActivity extends AdBaseActivity {
    /**
     * Set to 0 in the static block below rather than at the declaration, so it is not a
     * compile-time constant and other classes read it at run time instead of inlining it.
     */
    public static final int DEFAULT_INDEX;
    /**
     * This and the other view fields stay null until initLayout assigns them with findViewById; a
     * missing id also leaves a field null, which only surfaces when a method that checks that
     * field runs.
     */
    public View backView;
    public TextView backgroundText;
    public EditBackgroundView backgroundView;
    public TextView borderText;
    public EditBorderView borderView;
    public View contentView;
    public EditCropView cropView;
    public EditLayoutView layoutView;
    /**
     * Its visibility is the loading state: isLoading reports true exactly while it is VISIBLE,
     * initLayout makes it VISIBLE just before the shape view starts loading, and bindListeners
     * gives it a touch listener instead of a click listener.
     */
    public View loadingView;
    public View mainView;
    public TextView ratioText;
    public EditRatioView ratioView;
    /**
     * Set to 0 by initLayout only when the intent carried a list, matching the first template that
     * initLayout hands to the shape view; otherwise it keeps the int default, which is also 0.
     */
    public int selectedIndex;
    public TextView selectText;
    public LayoutView shapeView;
    public View saveView;
    public TextView editText;
    public TextView replaceText;
    public TextView layoutText;
    public ItemType mode = ItemType.NORMAL;
    /**
     * Raw list taken from the intent in initLayout and stored after the image load has been
     * started; it is null when there is no intent, and on releases below API 33 also when the
     * extra is absent.
     */
    public ArrayList uris;
    /**
     * Final and assigned once in the constructor, so the same launcher object serves the whole
     * life of this activity instance.
     */
    public final c_2 imagePickerLauncher;

    static {
        DEFAULT_INDEX = 0;
    }

    public LayoutActivity() {
        // The contract and an ActionTask bound to this activity are joined through k during
        // construction, before any lifecycle callback of this instance runs, and the result is
        // kept in the final launcher field.
        z_2 contract = new z_2(3);
        imagePickerLauncher = k(new ActionTask(6, this), contract);
    }

    /**
     * Closes a sliding panel if it is showing and reports whether it was. Visibility 0 is
     * View.VISIBLE, so a panel that is INVISIBLE or GONE counts as closed and is left untouched; a
     * null panel returns false without any call. The boolean lets a caller stop after one panel
     * has been closed, as showConfirmDialog does.
     */
    public static boolean hideIfVisible(SlidingPanelView panel) {
        boolean isVisible = panel != null && panel.getVisibility() == 0;
        if (isVisible && panel != null) {
            panel.hide();
        }
        return isVisible;
    }

    /**
     * Handles one dismiss step: it walks the panels in the fixed order crop, border, layout,
     * ratio, background, and hides only the first visible one. The dialog is built only when all
     * five are hidden. Example: with the ratio panel open and the rest closed, the first three
     * checks return false, the ratio panel is hidden, and no dialog appears; a second call then
     * reaches the dialog. A field is checked only when the walk reaches it, so an unset background
     * panel goes unnoticed while the crop panel is open.
     */
    public static final void showConfirmDialog(LayoutActivity context) {
        EditCropView editCropView = context.cropView;
        if (editCropView != null) {
            boolean isVisible = hideIfVisible(editCropView);
            if (!isVisible) {
                EditBorderView editBorderView = context.borderView;
                if (editBorderView != null) {
                    isVisible = hideIfVisible(editBorderView);
                    if (!isVisible) {
                        EditLayoutView editLayoutView = context.layoutView;
                        if (editLayoutView != null) {
                            isVisible = hideIfVisible(editLayoutView);
                            if (!isVisible) {
                                EditRatioView editRatioView = context.ratioView;
                                if (editRatioView != null) {
                                    isVisible = hideIfVisible(editRatioView);
                                    if (!isVisible) {
                                        EditBackgroundView editBackgroundView = context.backgroundView;
                                        if (editBackgroundView != null) {
                                            isVisible = hideIfVisible(editBackgroundView);
                                            if (!isVisible) {
                                                // A new dialog is created on each call that gets
                                                // here; its cancel listener is a ResetCallback bound
                                                // to this activity with code 0, and its button text
                                                // comes from a string resource.
                                                MessageDialog dialog = new MessageDialog(context);
                                                dialog.cancelListener = new ResetCallback(context, 0);
                                                String string = context.getString(2131951743);
                                                Checks.checkExpressionValue(string, "getString(...)");
                                                // When the dialog has no dismiss button view, the
                                                // text step is skipped and the dialog is still
                                                // shown.
                                                TextView textView = dialog.dismissButton;
                                                if (textView != null) {
                                                    TextView view = textView;
                                                    view.setText(string);
                                                }
                                                dialog.show();
                                            }
                                        } else {
                                            // If throwUninitialized ever returned, throw null
                                            // would still end this path, because throwing a null
                                            // reference raises NullPointerException; the same pair
                                            // follows every such check in this class.
                                            Checks.throwUninitialized("backgroundView");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Checks.throwUninitialized("ratioView");
                                    throw null;
                                }
                            }
                        } else {
                            Checks.throwUninitialized("layoutView");
                            throw null;
                        }
                    }
                } else {
                    Checks.throwUninitialized("borderView");
                    throw null;
                }
            }
            // Reached after one panel was hidden or after the dialog was shown; only a null
            // cropView skips this return and falls through to the throw below.
            return;
        }
        Checks.throwUninitialized("cropView");
        throw null;
    }

    @Override
    public final ViewGroup createAdContainer() {
        // Looks up one view by id and returns it only when it is a ViewGroup; a missing view
        // (instanceof on null is false) and a view of another type both yield null, which the
        // caller has to accept.
        View view_2 = findViewById(2131361859);
        if (view_2 instanceof ViewGroup) {
            return (ViewGroup) view_2;
        }
        return null;
    }

    @Override
    public final boolean isCollageScreen() {
        // Fixed to true for this activity, whatever state it is in.
        return true;
    }

    public final boolean isLoading() {
        View point = this.loadingView;
        if (point != null) {
            // True only while the loading view is VISIBLE (0); INVISIBLE and GONE both mean not
            // loading. Called before initLayout, the method throws instead of returning false.
            boolean z = point.getVisibility() == 0;
            return z;
        }
        Checks.throwUninitialized("loadingView");
        throw null;
    }

    /**
     * Attaches every handler the screen needs, so it must run after initLayout has assigned every
     * field it reads. The nesting checks fields in a fixed order starting with backView and throws
     * at the first null one, and handlers attached before that point stay in place. Calling it
     * twice replaces each View click or touch listener instead of adding a second, since a View
     * holds one listener of each kind.
     */
    public final void bindListeners() {
        View point = this.backView;
        if (point != null) {
            // Each of the ten click targets gets a ClickAnimationListener holding this activity
            // and its own integer, 0 to 9 with none reused: select 0, layout 1, border 2, replace
            // 3, back 4, background 5, save 6, edit 7, ratio 8, main 9.
            point.setOnClickListener(new ClickAnimationListener(this, 4));
            View point2 = this.saveView;
            if (point2 != null) {
                point2.setOnClickListener(new ClickAnimationListener(this, 6));
                View point3 = this.editText;
                if (point3 != null) {
                    point3.setOnClickListener(new ClickAnimationListener(this, 7));
                    View point4 = this.ratioText;
                    if (point4 != null) {
                        point4.setOnClickListener(new ClickAnimationListener(this, 8));
                        View point5 = this.mainView;
                        if (point5 != null) {
                            point5.setOnClickListener(new ClickAnimationListener(this, 9));
                            View point6 = this.selectText;
                            if (point6 != null) {
                                point6.setOnClickListener(new ClickAnimationListener(this, 0));
                                View point7 = this.layoutText;
                                if (point7 != null) {
                                    point7.setOnClickListener(new ClickAnimationListener(this, 1));
                                    View point8 = this.borderText;
                                    if (point8 != null) {
                                        point8.setOnClickListener(new ClickAnimationListener(this, 2));
                                        View point9 = this.replaceText;
                                        if (point9 != null) {
                                            point9.setOnClickListener(new ClickAnimationListener(this, 3));
                                            View point10 = this.loadingView;
                                            if (point10 != null) {
                                                // The loading view gets a touch listener rather than
                                                // a click listener, so its handler receives the raw
                                                // touch events dispatched to that view.
                                                point10.setOnTouchListener(new CollageTouchListener(1));
                                                View point11 = this.backgroundText;
                                                if (point11 != null) {
                                                    point11.setOnClickListener(new ClickAnimationListener(this, 5));
                                                    EditCropView editCropView = this.cropView;
                                                    if (editCropView != null) {
                                                        // The panels and the shape view get callbacks from
                                                        // four classes, each built with this activity and an
                                                        // integer: ModelCallback 0 for crop close and 1 for
                                                        // layout select; BorderColorCallback 0 for border
                                                        // size and 1 for background color; LayoutCallback 2
                                                        // for ratio select and 1 for shape select, with 0
                                                        // used for the image load in initLayout; and
                                                        // ResetCallback 1 for the border action, with 0 used
                                                        // for the dialog's cancel listener.
                                                        editCropView.setCloseAction(new ModelCallback(this, 0));
                                                        EditBorderView editBorderView = this.borderView;
                                                        if (editBorderView != null) {
                                                            editBorderView.setSizeAction(new BorderColorCallback(this, 0));
                                                            EditRatioView editRatioView = this.ratioView;
                                                            if (editRatioView != null) {
                                                                editRatioView.setSelectAction(new LayoutCallback(this, 2));
                                                                LayoutView layoutView = this.shapeView;
                                                                if (layoutView != null) {
                                                                    layoutView.setSelectAction(new LayoutCallback(this, 1));
                                                                    EditBorderView editBorderView2 = this.borderView;
                                                                    if (editBorderView2 != null) {
                                                                        // borderView is checked a second time here because
                                                                        // it receives two actions, size above and border
                                                                        // here; both checks read the same field.
                                                                        editBorderView2.setBorderAction(new ResetCallback(this, 1));
                                                                        EditLayoutView editLayoutView = this.layoutView;
                                                                        if (editLayoutView != null) {
                                                                            editLayoutView.setSelectAction(new ModelCallback(this, 1));
                                                                            EditBackgroundView editBackgroundView = this.backgroundView;
                                                                            if (editBackgroundView != null) {
                                                                                editBackgroundView.setColorAction(new BorderColorCallback(this, 1));
                                                                                return;
                                                                            } else {
                                                                                Checks.throwUninitialized("backgroundView");
                                                                                throw null;
                                                                            }
                                                                        }
                                                                        Checks.throwUninitialized("layoutView");
                                                                        throw null;
                                                                    }
                                                                    Checks.throwUninitialized("borderView");
                                                                    throw null;
                                                                }
                                                                Checks.throwUninitialized("shapeView");
                                                                throw null;
                                                            }
                                                            Checks.throwUninitialized("ratioView");
                                                            throw null;
                                                        }
                                                        Checks.throwUninitialized("borderView");
                                                        throw null;
                                                    }
                                                    Checks.throwUninitialized("cropView");
                                                    throw null;
                                                }
                                                // The labels passed in this method name views
                                                // differently from the fields, for example imgBack
                                                // for backView and txtSelect for selectText, so an
                                                // error message has to be matched to a field by the
                                                // position of its check rather than by its text.
                                                Checks.throwUninitialized("txtBackground");
                                                throw null;
                                            }
                                            Checks.throwUninitialized("loadingView");
                                            throw null;
                                        }
                                        Checks.throwUninitialized("txtReplace");
                                        throw null;
                                    }
                                    Checks.throwUninitialized("txtBorder");
                                    throw null;
                                }
                                Checks.throwUninitialized("txtLayout");
                                throw null;
                            }
                            Checks.throwUninitialized("txtSelect");
                            throw null;
                        }
                        Checks.throwUninitialized("mainView");
                        throw null;
                    }
                    Checks.throwUninitialized("txtRatio");
                    throw null;
                }
                Checks.throwUninitialized("txtEdit");
                throw null;
            }
            Checks.throwUninitialized("imgSave");
            throw null;
        }
        Checks.throwUninitialized("imgBack");
        throw null;
    }

    /**
     * Shows one of two drawables above the select label: the first resource id when isOn is true,
     * the second otherwise. Passing 0 for left, right and bottom leaves those sides without a
     * drawable, and the drawable keeps its intrinsic size.
     */
    public final void setSelectIcon(boolean isOn) {
        TextView point = this.selectText;
        if (point == null) {
            Checks.throwUninitialized("txtSelect");
            throw null;
        }
        int drawable = isOn ? 2131231022 : 2131231021;
        point.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
    }

    @Override
    public final void initLayout() {
        // setContentView has to come first, because every findViewById below searches the view
        // tree that it inflates.
        setContentView(2131558431);
        // Registers a ListenerRegistry bound to this activity with the object returned by i(),
        // before the intent is read.
        i().a(this, new ListenerRegistry(this, 0));
        Intent intent = getIntent();
        ArrayList arrayListExtra;
        // From API level 33 the untyped getParcelableArrayListExtra is deprecated in favour of a
        // typed overload, so reads on those releases go through IntentExtras; older releases read
        // the "#uris" key directly. A missing intent gives null on both paths.
        if (Build.VERSION.SDK_INT >= 33) {
            if (intent != null) {
                arrayListExtra = IntentExtras.parcelableArrayList(intent);
            } else {
                arrayListExtra = null;
            }
        } else if (intent != null) {
            arrayListExtra = intent.getParcelableArrayListExtra("#uris");
        } else {
            arrayListExtra = null;
        }
        // Each cast runs as its view is found: a view of the wrong type throws ClassCastException
        // here, while a missing id just stores null and fails later in bindListeners or another
        // checked access.
        this.backView = findViewById(2131362053);
        this.saveView = findViewById(2131362089);
        this.editText = (TextView) findViewById(2131362497);
        this.ratioText = (TextView) findViewById(2131362536);
        this.selectText = (TextView) findViewById(2131362549);
        this.borderText = (TextView) findViewById(2131362482);
        this.layoutText = (TextView) findViewById(2131362523);
        this.replaceText = (TextView) findViewById(2131362540);
        this.backgroundText = (TextView) findViewById(2131362478);
        this.mainView = findViewById(2131362129);
        this.contentView = findViewById(2131362154);
        this.cropView = (EditCropView) findViewById(2131361937);
        this.ratioView = (EditRatioView) findViewById(2131362285);
        this.layoutView = (EditLayoutView) findViewById(2131362114);
        this.borderView = (EditBorderView) findViewById(2131361891);
        this.shapeView = (LayoutView) findViewById(2131361920);
        this.loadingView = findViewById(2131362124);
        this.backgroundView = (EditBackgroundView) findViewById(2131361881);
        // Without a list, the whole template and loading setup is skipped: the layout panel gets
        // no data, the shape view gets no model, and the loading view keeps the visibility set by
        // the layout file.
        if (arrayListExtra != null) {
            int size = arrayListExtra.size();
            // Starts empty, so that sizes without a case (0, 1, or more than 8) keep an empty list
            // and lead to a null model below instead of an exception.
            ArrayList list = new ArrayList();
            // The list size picks the template set: sizes 2 through 7 each call their own builder,
            // and 8 builds its set inline. Example: three items lead to
            // PathShapeFactory.buildShapes(), while nine items hit the default and keep the empty
            // list.
            switch (size) {
                case 2:
                    list = ShapeLibrary.buildShapes();
                    break;
                case 3:
                    list = PathShapeFactory.buildShapes();
                    break;
                case 4:
                    list = TileShapes.buildTileShapes();
                    break;
                case 5:
                    list = PieceShapes.buildPieces();
                    break;
                case 6:
                    list = GlyphShapes.buildGlyphShapes();
                    break;
                case 7:
                    list = GlyphFactory.buildGlyphs();
                    break;
                case 8:
                    // Eight-image templates: divider lines plus one outline per cell index
                    ArrayList list2 = new ArrayList();
                    // Coordinates are fractions of the collage, from 0 to 1 on each axis. The
                    // third ControlPoint argument is true on the first point of each cell outline
                    // and on the first point of each divider segment, and false elsewhere. This
                    // first template is two columns by four rows of 0.5 by 0.25 cells, listed row
                    // by row: cell 0 spans x 0 to 0.5 and y 0 to 0.25, and cell 1 sits beside it.
                    ArrayList list3 = new ArrayList();
                    list3.add(new ControlPoint(0.0f, 0.0f, true));
                    list3.add(new ControlPoint(0.5f, 0.0f, false));
                    list3.add(new ControlPoint(0.5f, 0.25f, false));
                    list3.add(new ControlPoint(0.0f, 0.25f, false));
                    // Each outline lists its four corners, then addSubpath receives the outline's
                    // start corner, here (0, 0), together with the list; the list it returns takes
                    // the next cell's points, and every such list is later stored under its own
                    // cell index.
                    ArrayList subpath = PathBuilder.addSubpath(0.0f, 0.0f, false, list3);
                    subpath.add(new ControlPoint(0.5f, 0.0f, true));
                    subpath.add(new ControlPoint(0.5f, 0.25f, false));
                    subpath.add(new ControlPoint(1.0f, 0.25f, false));
                    subpath.add(new ControlPoint(1.0f, 0.0f, false));
                    ArrayList subpath2 = PathBuilder.addSubpath(0.5f, 0.0f, false, subpath);
                    subpath2.add(new ControlPoint(0.0f, 0.25f, true));
                    subpath2.add(new ControlPoint(0.5f, 0.25f, false));
                    subpath2.add(new ControlPoint(0.5f, 0.5f, false));
                    subpath2.add(new ControlPoint(0.0f, 0.5f, false));
                    ArrayList subpath3 = PathBuilder.addSubpath(0.0f, 0.25f, false, subpath2);
                    subpath3.add(new ControlPoint(0.5f, 0.25f, true));
                    subpath3.add(new ControlPoint(1.0f, 0.25f, false));
                    subpath3.add(new ControlPoint(1.0f, 0.5f, false));
                    subpath3.add(new ControlPoint(0.5f, 0.5f, false));
                    ArrayList subpath4 = PathBuilder.addSubpath(0.5f, 0.25f, false, subpath3);
                    subpath4.add(new ControlPoint(0.0f, 0.5f, true));
                    subpath4.add(new ControlPoint(0.5f, 0.5f, false));
                    subpath4.add(new ControlPoint(0.5f, 0.75f, false));
                    subpath4.add(new ControlPoint(0.0f, 0.75f, false));
                    ArrayList subpath5 = PathBuilder.addSubpath(0.0f, 0.5f, false, subpath4);
                    subpath5.add(new ControlPoint(0.5f, 0.5f, true));
                    subpath5.add(new ControlPoint(1.0f, 0.5f, false));
                    subpath5.add(new ControlPoint(1.0f, 0.75f, false));
                    subpath5.add(new ControlPoint(0.5f, 0.75f, false));
                    ArrayList subpath6 = PathBuilder.addSubpath(0.5f, 0.5f, false, subpath5);
                    subpath6.add(new ControlPoint(0.0f, 0.75f, true));
                    subpath6.add(new ControlPoint(0.5f, 0.75f, false));
                    subpath6.add(new ControlPoint(0.5f, 1.0f, false));
                    subpath6.add(new ControlPoint(0.0f, 1.0f, false));
                    ArrayList subpath7 = PathBuilder.addSubpath(0.0f, 0.75f, false, subpath6);
                    subpath7.add(new ControlPoint(0.5f, 0.75f, true));
                    subpath7.add(new ControlPoint(1.0f, 0.75f, false));
                    subpath7.add(new ControlPoint(1.0f, 1.0f, false));
                    subpath7.add(new ControlPoint(0.5f, 1.0f, false));
                    ArrayList subpath8 = PathBuilder.addSubpath(0.5f, 0.75f, false, subpath7);
                    // After the eighth cell, the returned list holds divider segments instead of a
                    // cell: the full-height line at x 0.5 and the full-width lines at y 0.25, 0.5
                    // and 0.75. Segment end points use the two-argument constructor or an explicit
                    // false.
                    subpath8.add(new ControlPoint(0.5f, 0.0f, true));
                    subpath8.add(new ControlPoint(0.5f, 1.0f, false));
                    subpath8.add(new ControlPoint(0.0f, 0.25f, true));
                    subpath8.add(new ControlPoint(1.0f, 0.25f));
                    subpath8.add(new ControlPoint(0.0f, 0.5f, true));
                    subpath8.add(new ControlPoint(1.0f, 0.5f));
                    subpath8.add(new ControlPoint(0.0f, 0.75f, true));
                    subpath8.add(new ControlPoint(1.0f, 0.75f));
                    // ProjectState takes the template number, the divider list and a map built
                    // from pairs of cell index and outline; the eight pairs cover indices 0 to 7,
                    // one per image, and the numbers 0 to 6 follow the order in which the inline
                    // templates are built.
                    ProjectState model6 = new ProjectState(0, subpath8, EntryMapBuilder.build(new r4.d(0, list3), new r4.d(1, subpath), new r4.d(2, subpath2), new r4.d(3, subpath3), new r4.d(4, subpath4), new r4.d(5, subpath5), new r4.d(6, subpath6), new r4.d(7, subpath7)));
                    list2.add(model6);
                    // Second template: four columns by two rows of 0.25 by 0.5 cells, ordered
                    // column by column, top cell first and then the one under it. These outlines
                    // list three corners and pass the fourth corner and the start point to
                    // addSubpathAt.
                    ArrayList shape = new ArrayList();
                    shape.add(new ControlPoint(0.0f, 0.0f, true));
                    shape.add(new ControlPoint(0.0f, 0.5f));
                    shape.add(new ControlPoint(0.25f, 0.5f));
                    // Worked example: cell 0 spans x 0 to 0.25 and y 0 to 0.5; the list holds (0,
                    // 0), (0, 0.5) and (0.25, 0.5), and the call receives the remaining corner
                    // (0.25, 0) followed by the start (0, 0).
                    ArrayList subpath9 = PathBuilder.addSubpathAt(0.25f, 0.0f, 0.0f, 0.0f, shape);
                    subpath9.add(new ControlPoint(0.0f, 0.5f, true));
                    subpath9.add(new ControlPoint(0.25f, 0.5f));
                    subpath9.add(new ControlPoint(0.25f, 1.0f));
                    ArrayList subpath10 = PathBuilder.addSubpathAt(0.0f, 1.0f, 0.0f, 0.5f, subpath9);
                    subpath10.add(new ControlPoint(0.25f, 0.0f, true));
                    subpath10.add(new ControlPoint(0.25f, 0.5f));
                    subpath10.add(new ControlPoint(0.5f, 0.5f));
                    ArrayList subpath11 = PathBuilder.addSubpathAt(0.5f, 0.0f, 0.25f, 0.0f, subpath10);
                    subpath11.add(new ControlPoint(0.25f, 0.5f, true));
                    subpath11.add(new ControlPoint(0.25f, 1.0f));
                    subpath11.add(new ControlPoint(0.5f, 1.0f));
                    ArrayList subpath12 = PathBuilder.addSubpathAt(0.5f, 0.5f, 0.25f, 0.5f, subpath11);
                    subpath12.add(new ControlPoint(0.5f, 0.0f, true));
                    subpath12.add(new ControlPoint(0.5f, 0.5f));
                    subpath12.add(new ControlPoint(0.75f, 0.5f));
                    ArrayList subpath13 = PathBuilder.addSubpathAt(0.75f, 0.0f, 0.5f, 0.0f, subpath12);
                    subpath13.add(new ControlPoint(0.5f, 0.5f, true));
                    subpath13.add(new ControlPoint(0.5f, 1.0f));
                    subpath13.add(new ControlPoint(0.75f, 1.0f));
                    ArrayList subpath14 = PathBuilder.addSubpathAt(0.75f, 0.5f, 0.5f, 0.5f, subpath13);
                    subpath14.add(new ControlPoint(0.75f, 0.0f, true));
                    subpath14.add(new ControlPoint(0.75f, 0.5f));
                    subpath14.add(new ControlPoint(1.0f, 0.5f));
                    ArrayList subpath15 = PathBuilder.addSubpathAt(1.0f, 0.0f, 0.75f, 0.0f, subpath14);
                    subpath15.add(new ControlPoint(0.75f, 0.5f, true));
                    subpath15.add(new ControlPoint(0.75f, 1.0f));
                    subpath15.add(new ControlPoint(1.0f, 1.0f));
                    ArrayList subpath16 = PathBuilder.addSubpathAt(1.0f, 0.5f, 0.75f, 0.5f, subpath15);
                    // Dividers for the second template: the full-width line at y 0.5 and the
                    // full-height lines at x 0.25, 0.5 and 0.75.
                    subpath16.add(new ControlPoint(0.0f, 0.5f, true));
                    subpath16.add(new ControlPoint(1.0f, 0.5f));
                    subpath16.add(new ControlPoint(0.25f, 0.0f, true));
                    subpath16.add(new ControlPoint(0.25f, 1.0f));
                    subpath16.add(new ControlPoint(0.5f, 0.0f, true));
                    subpath16.add(new ControlPoint(0.5f, 1.0f));
                    subpath16.add(new ControlPoint(0.75f, 0.0f, true));
                    subpath16.add(new ControlPoint(0.75f, 1.0f));
                    ProjectState model7 = new ProjectState(1, subpath16, EntryMapBuilder.build(new r4.d(0, shape), new r4.d(1, subpath9), new r4.d(2, subpath10), new r4.d(3, subpath11), new r4.d(4, subpath12), new r4.d(5, subpath13), new r4.d(6, subpath14), new r4.d(7, subpath15)));
                    // Unlike the other inline templates, this one is not passed to list2.add here;
                    // it goes to PathBuilder.addShape together with list2, and the list that call
                    // returns holds the third template's first outline.
                    ArrayList startPath = PathBuilder.addShape(list2, model7);
                    // Third template: a top band from y 0 to 0.4 split into two halves, then two
                    // bands (0.4 to 0.7 and 0.7 to 1), each split into three, giving 2 + 3 + 3 = 8
                    // cells. Thirds are written as 0.334 and 0.667, and the dividers use the same
                    // values, so outlines and lines meet exactly.
                    startPath.add(new ControlPoint(0.0f, 0.0f, true));
                    startPath.add(new ControlPoint(0.5f, 0.0f));
                    startPath.add(new ControlPoint(0.5f, 0.4f));
                    ArrayList subpath17 = PathBuilder.addSubpathAt(0.0f, 0.4f, 0.0f, 0.0f, startPath);
                    subpath17.add(new ControlPoint(0.5f, 0.0f, true));
                    subpath17.add(new ControlPoint(1.0f, 0.0f));
                    subpath17.add(new ControlPoint(1.0f, 0.4f));
                    ArrayList subpath18 = PathBuilder.addSubpathAt(0.5f, 0.4f, 0.5f, 0.0f, subpath17);
                    subpath18.add(new ControlPoint(0.0f, 0.4f, true));
                    subpath18.add(new ControlPoint(0.334f, 0.4f));
                    subpath18.add(new ControlPoint(0.334f, 0.7f));
                    ArrayList subpath19 = PathBuilder.addSubpathAt(0.0f, 0.7f, 0.0f, 0.4f, subpath18);
                    subpath19.add(new ControlPoint(0.334f, 0.4f, true));
                    subpath19.add(new ControlPoint(0.334f, 0.7f));
                    subpath19.add(new ControlPoint(0.667f, 0.7f));
                    ArrayList subpath20 = PathBuilder.addSubpathAt(0.667f, 0.4f, 0.334f, 0.4f, subpath19);
                    subpath20.add(new ControlPoint(0.667f, 0.4f, true));
                    subpath20.add(new ControlPoint(1.0f, 0.4f));
                    subpath20.add(new ControlPoint(1.0f, 0.7f));
                    ArrayList subpath21 = PathBuilder.addSubpathAt(0.667f, 0.7f, 0.667f, 0.4f, subpath20);
                    subpath21.add(new ControlPoint(0.0f, 0.7f, true));
                    subpath21.add(new ControlPoint(0.334f, 0.7f));
                    subpath21.add(new ControlPoint(0.334f, 1.0f));
                    ArrayList subpath22 = PathBuilder.addSubpathAt(0.0f, 1.0f, 0.0f, 0.7f, subpath21);
                    subpath22.add(new ControlPoint(0.334f, 0.7f, true));
                    subpath22.add(new ControlPoint(0.667f, 0.7f));
                    subpath22.add(new ControlPoint(0.667f, 1.0f));
                    ArrayList subpath23 = PathBuilder.addSubpathAt(0.334f, 1.0f, 0.334f, 0.7f, subpath22);
                    subpath23.add(new ControlPoint(0.667f, 0.7f, true));
                    subpath23.add(new ControlPoint(1.0f, 0.7f));
                    subpath23.add(new ControlPoint(1.0f, 1.0f));
                    ArrayList subpath24 = PathBuilder.addSubpathAt(0.667f, 1.0f, 0.667f, 0.7f, subpath23);
                    // Dividers: full-width lines at y 0.4 and 0.7, the x 0.5 line only across the
                    // top band (y 0 to 0.4), and the x 0.334 and x 0.667 lines from y 0.4 down to
                    // 1 through both lower bands.
                    subpath24.add(new ControlPoint(0.0f, 0.4f, true));
                    subpath24.add(new ControlPoint(1.0f, 0.4f));
                    subpath24.add(new ControlPoint(0.0f, 0.7f, true));
                    subpath24.add(new ControlPoint(1.0f, 0.7f));
                    subpath24.add(new ControlPoint(0.5f, 0.0f, true));
                    subpath24.add(new ControlPoint(0.5f, 0.4f));
                    subpath24.add(new ControlPoint(0.334f, 0.4f, true));
                    subpath24.add(new ControlPoint(0.334f, 1.0f));
                    subpath24.add(new ControlPoint(0.667f, 0.4f, true));
                    subpath24.add(new ControlPoint(0.667f, 1.0f));
                    ProjectState model8 = new ProjectState(2, subpath24, EntryMapBuilder.build(new r4.d(0, startPath), new r4.d(1, subpath17), new r4.d(2, subpath18), new r4.d(3, subpath19), new r4.d(4, subpath20), new r4.d(5, subpath21), new r4.d(6, subpath22), new r4.d(7, subpath23)));
                    list2.add(model8);
                    // Fourth template, back to four-corner outlines with addSubpath: three cells
                    // across y 0 to 0.3, two halves across 0.3 to 0.7, and three cells across 0.7
                    // to 1, so 3 + 2 + 3 = 8.
                    ArrayList shape2 = new ArrayList();
                    shape2.add(new ControlPoint(0.0f, 0.0f, true));
                    shape2.add(new ControlPoint(0.334f, 0.0f, false));
                    shape2.add(new ControlPoint(0.334f, 0.3f, false));
                    shape2.add(new ControlPoint(0.0f, 0.3f, false));
                    ArrayList subpath25 = PathBuilder.addSubpath(0.0f, 0.0f, false, shape2);
                    subpath25.add(new ControlPoint(0.334f, 0.0f, true));
                    subpath25.add(new ControlPoint(0.334f, 0.3f, false));
                    subpath25.add(new ControlPoint(0.667f, 0.3f, false));
                    subpath25.add(new ControlPoint(0.667f, 0.0f, false));
                    ArrayList subpath26 = PathBuilder.addSubpath(0.334f, 0.0f, false, subpath25);
                    subpath26.add(new ControlPoint(0.667f, 0.0f, true));
                    subpath26.add(new ControlPoint(1.0f, 0.0f, false));
                    subpath26.add(new ControlPoint(1.0f, 0.3f, false));
                    subpath26.add(new ControlPoint(0.667f, 0.3f, false));
                    ArrayList subpath27 = PathBuilder.addSubpath(0.667f, 0.0f, false, subpath26);
                    subpath27.add(new ControlPoint(0.0f, 0.3f, true));
                    subpath27.add(new ControlPoint(0.5f, 0.3f, false));
                    subpath27.add(new ControlPoint(0.5f, 0.7f, false));
                    subpath27.add(new ControlPoint(0.0f, 0.7f, false));
                    ArrayList subpath28 = PathBuilder.addSubpath(0.0f, 0.3f, false, subpath27);
                    subpath28.add(new ControlPoint(0.5f, 0.3f, true));
                    subpath28.add(new ControlPoint(1.0f, 0.3f, false));
                    subpath28.add(new ControlPoint(1.0f, 0.7f, false));
                    subpath28.add(new ControlPoint(0.5f, 0.7f, false));
                    ArrayList subpath29 = PathBuilder.addSubpath(0.5f, 0.3f, false, subpath28);
                    subpath29.add(new ControlPoint(0.0f, 0.7f, true));
                    subpath29.add(new ControlPoint(0.334f, 0.7f, false));
                    subpath29.add(new ControlPoint(0.334f, 1.0f, false));
                    subpath29.add(new ControlPoint(0.0f, 1.0f, false));
                    ArrayList subpath30 = PathBuilder.addSubpath(0.0f, 0.7f, false, subpath29);
                    subpath30.add(new ControlPoint(0.334f, 0.7f, true));
                    subpath30.add(new ControlPoint(0.667f, 0.7f, false));
                    subpath30.add(new ControlPoint(0.667f, 1.0f, false));
                    subpath30.add(new ControlPoint(0.334f, 1.0f, false));
                    ArrayList subpath31 = PathBuilder.addSubpath(0.334f, 0.7f, false, subpath30);
                    subpath31.add(new ControlPoint(0.667f, 0.7f, true));
                    subpath31.add(new ControlPoint(1.0f, 0.7f, false));
                    subpath31.add(new ControlPoint(1.0f, 1.0f, false));
                    subpath31.add(new ControlPoint(0.667f, 1.0f, false));
                    ArrayList subpath32 = PathBuilder.addSubpath(0.667f, 0.7f, false, subpath31);
                    // Its dividers: the two full-width lines at y 0.3 and 0.7, the thirds at x
                    // 0.334 and 0.667 limited to the top and bottom bands, and the x 0.5 line
                    // limited to the middle band.
                    subpath32.add(new ControlPoint(0.0f, 0.3f, true));
                    subpath32.add(new ControlPoint(1.0f, 0.3f, false));
                    subpath32.add(new ControlPoint(0.0f, 0.7f, true));
                    subpath32.add(new ControlPoint(1.0f, 0.7f, false));
                    subpath32.add(new ControlPoint(0.334f, 0.0f, true));
                    subpath32.add(new ControlPoint(0.334f, 0.3f, false));
                    subpath32.add(new ControlPoint(0.667f, 0.0f, true));
                    subpath32.add(new ControlPoint(0.667f, 0.3f, false));
                    subpath32.add(new ControlPoint(0.5f, 0.3f, true));
                    subpath32.add(new ControlPoint(0.5f, 0.7f, false));
                    subpath32.add(new ControlPoint(0.334f, 0.7f, true));
                    subpath32.add(new ControlPoint(0.334f, 1.0f, false));
                    subpath32.add(new ControlPoint(0.667f, 0.7f, true));
                    subpath32.add(new ControlPoint(0.667f, 1.0f, false));
                    ProjectState model9 = new ProjectState(3, subpath32, EntryMapBuilder.build(new r4.d(0, shape2), new r4.d(1, subpath25), new r4.d(2, subpath26), new r4.d(3, subpath27), new r4.d(4, subpath28), new r4.d(5, subpath29), new r4.d(6, subpath30), new r4.d(7, subpath31)));
                    list2.add(model9);
                    // Fifth template: a top band to y 0.4 split at x 0.6, a middle band to y 0.75
                    // split at x 0.4, and a bottom band of four quarter-width cells, so 2 + 2 + 4
                    // = 8. The split point moves from 0.6 to 0.4 between the first two bands, so
                    // each vertical divider spans only its own band.
                    ArrayList subpath33 = new ArrayList();
                    subpath33.add(new ControlPoint(0.0f, 0.0f, true));
                    subpath33.add(new ControlPoint(0.6f, 0.0f, false));
                    subpath33.add(new ControlPoint(0.6f, 0.4f, false));
                    subpath33.add(new ControlPoint(0.0f, 0.4f, false));
                    ArrayList subpath34 = PathBuilder.addSubpath(0.0f, 0.0f, false, subpath33);
                    subpath34.add(new ControlPoint(0.6f, 0.0f, true));
                    subpath34.add(new ControlPoint(1.0f, 0.0f, false));
                    subpath34.add(new ControlPoint(1.0f, 0.4f, false));
                    subpath34.add(new ControlPoint(0.6f, 0.4f, false));
                    ArrayList subpath35 = PathBuilder.addSubpath(0.6f, 0.0f, false, subpath34);
                    subpath35.add(new ControlPoint(0.0f, 0.4f, true));
                    subpath35.add(new ControlPoint(0.4f, 0.4f, false));
                    subpath35.add(new ControlPoint(0.4f, 0.75f, false));
                    subpath35.add(new ControlPoint(0.0f, 0.75f, false));
                    ArrayList subpath36 = PathBuilder.addSubpath(0.0f, 0.4f, false, subpath35);
                    subpath36.add(new ControlPoint(0.4f, 0.4f, true));
                    subpath36.add(new ControlPoint(1.0f, 0.4f, false));
                    subpath36.add(new ControlPoint(1.0f, 0.75f, false));
                    subpath36.add(new ControlPoint(0.4f, 0.75f, false));
                    ArrayList subpath37 = PathBuilder.addSubpath(0.4f, 0.4f, false, subpath36);
                    subpath37.add(new ControlPoint(0.0f, 0.75f, true));
                    subpath37.add(new ControlPoint(0.25f, 0.75f, false));
                    subpath37.add(new ControlPoint(0.25f, 1.0f, false));
                    subpath37.add(new ControlPoint(0.0f, 1.0f, false));
                    ArrayList subpath38 = PathBuilder.addSubpath(0.0f, 0.75f, false, subpath37);
                    subpath38.add(new ControlPoint(0.25f, 0.75f, true));
                    subpath38.add(new ControlPoint(0.5f, 0.75f, false));
                    subpath38.add(new ControlPoint(0.5f, 1.0f, false));
                    subpath38.add(new ControlPoint(0.25f, 1.0f, false));
                    ArrayList subpath39 = PathBuilder.addSubpath(0.25f, 0.75f, false, subpath38);
                    subpath39.add(new ControlPoint(0.5f, 0.75f, true));
                    subpath39.add(new ControlPoint(0.75f, 0.75f, false));
                    subpath39.add(new ControlPoint(0.75f, 1.0f, false));
                    subpath39.add(new ControlPoint(0.5f, 1.0f, false));
                    ArrayList subpath40 = PathBuilder.addSubpath(0.5f, 0.75f, false, subpath39);
                    subpath40.add(new ControlPoint(0.75f, 0.75f, true));
                    subpath40.add(new ControlPoint(1.0f, 0.75f, false));
                    subpath40.add(new ControlPoint(1.0f, 1.0f, false));
                    subpath40.add(new ControlPoint(0.75f, 1.0f, false));
                    ArrayList subpath41 = PathBuilder.addSubpath(0.75f, 0.75f, false, subpath40);
                    // The segments follow those bands: y 0.4 and y 0.75 across the full width, x
                    // 0.6 from y 0 to 0.4, x 0.4 from y 0.4 to 0.75, and x 0.25, 0.5 and 0.75 from
                    // y 0.75 to 1.
                    subpath41.add(new ControlPoint(0.0f, 0.4f, true));
                    subpath41.add(new ControlPoint(1.0f, 0.4f, false));
                    subpath41.add(new ControlPoint(0.6f, 0.0f, true));
                    subpath41.add(new ControlPoint(0.6f, 0.4f, false));
                    subpath41.add(new ControlPoint(0.0f, 0.75f, true));
                    subpath41.add(new ControlPoint(1.0f, 0.75f, false));
                    subpath41.add(new ControlPoint(0.4f, 0.4f, true));
                    subpath41.add(new ControlPoint(0.4f, 0.75f, false));
                    subpath41.add(new ControlPoint(0.25f, 0.75f, true));
                    subpath41.add(new ControlPoint(0.25f, 1.0f, false));
                    subpath41.add(new ControlPoint(0.5f, 0.75f, true));
                    subpath41.add(new ControlPoint(0.5f, 1.0f, false));
                    subpath41.add(new ControlPoint(0.75f, 0.75f, true));
                    subpath41.add(new ControlPoint(0.75f, 1.0f, false));
                    ProjectState model10 = new ProjectState(4, subpath41, EntryMapBuilder.build(new r4.d(0, subpath33), new r4.d(1, subpath34), new r4.d(2, subpath35), new r4.d(3, subpath36), new r4.d(4, subpath37), new r4.d(5, subpath38), new r4.d(6, subpath39), new r4.d(7, subpath40)));
                    list2.add(model10);
                    // Sixth template: cell 0 is a tall strip spanning x 0 to 0.3 and y 0 to 0.6.
                    // Beside it, four cells fill x 0.3 to 1 in two rows split at y 0.3 and at x
                    // 0.7, so cells 1 and 3 share the column 0.3 to 0.7 and cells 2 and 4 the
                    // column 0.7 to 1. Below y 0.6, three cells are split at x 0.3 and 0.6.
                    ArrayList shape3 = new ArrayList();
                    shape3.add(new ControlPoint(0.0f, 0.0f, true));
                    shape3.add(new ControlPoint(0.3f, 0.0f, false));
                    shape3.add(new ControlPoint(0.3f, 0.6f, false));
                    shape3.add(new ControlPoint(0.0f, 0.6f, false));
                    ArrayList subpath42 = PathBuilder.addSubpath(0.0f, 0.0f, false, shape3);
                    subpath42.add(new ControlPoint(0.3f, 0.0f, true));
                    subpath42.add(new ControlPoint(0.7f, 0.0f, false));
                    subpath42.add(new ControlPoint(0.7f, 0.3f, false));
                    subpath42.add(new ControlPoint(0.3f, 0.3f, false));
                    ArrayList subpath43 = PathBuilder.addSubpath(0.3f, 0.0f, false, subpath42);
                    subpath43.add(new ControlPoint(0.7f, 0.0f, true));
                    subpath43.add(new ControlPoint(1.0f, 0.0f, false));
                    subpath43.add(new ControlPoint(1.0f, 0.3f, false));
                    subpath43.add(new ControlPoint(0.7f, 0.3f, false));
                    ArrayList subpath44 = PathBuilder.addSubpath(0.7f, 0.0f, false, subpath43);
                    subpath44.add(new ControlPoint(0.3f, 0.3f, true));
                    subpath44.add(new ControlPoint(0.7f, 0.3f, false));
                    subpath44.add(new ControlPoint(0.7f, 0.6f, false));
                    subpath44.add(new ControlPoint(0.3f, 0.6f, false));
                    ArrayList subpath45 = PathBuilder.addSubpath(0.3f, 0.3f, false, subpath44);
                    subpath45.add(new ControlPoint(0.7f, 0.3f, true));
                    subpath45.add(new ControlPoint(1.0f, 0.3f, false));
                    subpath45.add(new ControlPoint(1.0f, 0.6f, false));
                    subpath45.add(new ControlPoint(0.7f, 0.6f, false));
                    ArrayList subpath46 = PathBuilder.addSubpath(0.7f, 0.3f, false, subpath45);
                    subpath46.add(new ControlPoint(0.0f, 0.6f, true));
                    subpath46.add(new ControlPoint(0.3f, 0.6f, false));
                    subpath46.add(new ControlPoint(0.3f, 1.0f, false));
                    subpath46.add(new ControlPoint(0.0f, 1.0f, false));
                    ArrayList subpath47 = PathBuilder.addSubpath(0.0f, 0.6f, false, subpath46);
                    subpath47.add(new ControlPoint(0.3f, 0.6f, true));
                    subpath47.add(new ControlPoint(0.6f, 0.6f, false));
                    subpath47.add(new ControlPoint(0.6f, 1.0f, false));
                    subpath47.add(new ControlPoint(0.3f, 1.0f, false));
                    ArrayList subpath48 = PathBuilder.addSubpath(0.3f, 0.6f, false, subpath47);
                    subpath48.add(new ControlPoint(0.6f, 0.6f, true));
                    subpath48.add(new ControlPoint(1.0f, 0.6f, false));
                    subpath48.add(new ControlPoint(1.0f, 1.0f, false));
                    subpath48.add(new ControlPoint(0.6f, 1.0f, false));
                    ArrayList subpath49 = PathBuilder.addSubpath(0.6f, 0.6f, false, subpath48);
                    // The x 0.3 line spans the full height, beside both the tall cell and the
                    // lower-left cell; the y 0.3 line starts at x 0.3 so it stops at the tall
                    // cell, and the x 0.7 line ends at y 0.6.
                    subpath49.add(new ControlPoint(0.3f, 0.0f, true));
                    subpath49.add(new ControlPoint(0.3f, 1.0f, false));
                    subpath49.add(new ControlPoint(0.3f, 0.3f, true));
                    subpath49.add(new ControlPoint(1.0f, 0.3f, false));
                    subpath49.add(new ControlPoint(0.7f, 0.0f, true));
                    subpath49.add(new ControlPoint(0.7f, 0.6f, false));
                    subpath49.add(new ControlPoint(0.0f, 0.6f, true));
                    subpath49.add(new ControlPoint(1.0f, 0.6f, false));
                    subpath49.add(new ControlPoint(0.3f, 0.6f, true));
                    subpath49.add(new ControlPoint(0.3f, 1.0f, false));
                    subpath49.add(new ControlPoint(0.6f, 0.6f, true));
                    subpath49.add(new ControlPoint(0.6f, 1.0f, false));
                    ProjectState model11 = new ProjectState(5, subpath49, EntryMapBuilder.build(new r4.d(0, shape3), new r4.d(1, subpath42), new r4.d(2, subpath43), new r4.d(3, subpath44), new r4.d(4, subpath45), new r4.d(5, subpath46), new r4.d(6, subpath47), new r4.d(7, subpath48)));
                    list2.add(model11);
                    // Seventh template: the left column, x 0 to 0.7, splits at y 0.4, while the
                    // right column, x 0.7 to 1, splits at y 0.35, so the upper rows are staggered.
                    // Both columns stop at y 0.75, and four quarter-width cells sit below. Cells 0
                    // and 2 are on the left, and 1 and 3 on the right.
                    ArrayList shape4 = new ArrayList();
                    shape4.add(new ControlPoint(0.0f, 0.0f, true));
                    shape4.add(new ControlPoint(0.7f, 0.0f, false));
                    shape4.add(new ControlPoint(0.7f, 0.4f, false));
                    shape4.add(new ControlPoint(0.0f, 0.4f, false));
                    ArrayList subpath50 = PathBuilder.addSubpath(0.0f, 0.0f, false, shape4);
                    subpath50.add(new ControlPoint(0.7f, 0.0f, true));
                    subpath50.add(new ControlPoint(1.0f, 0.0f, false));
                    subpath50.add(new ControlPoint(1.0f, 0.35f, false));
                    subpath50.add(new ControlPoint(0.7f, 0.35f, false));
                    ArrayList subpath51 = PathBuilder.addSubpath(0.7f, 0.0f, false, subpath50);
                    subpath51.add(new ControlPoint(0.0f, 0.4f, true));
                    subpath51.add(new ControlPoint(0.7f, 0.4f, false));
                    subpath51.add(new ControlPoint(0.7f, 0.75f, false));
                    subpath51.add(new ControlPoint(0.0f, 0.75f, false));
                    ArrayList subpath52 = PathBuilder.addSubpath(0.0f, 0.4f, false, subpath51);
                    subpath52.add(new ControlPoint(0.7f, 0.35f, true));
                    subpath52.add(new ControlPoint(1.0f, 0.35f, false));
                    subpath52.add(new ControlPoint(1.0f, 0.75f, false));
                    subpath52.add(new ControlPoint(0.7f, 0.75f, false));
                    ArrayList subpath53 = PathBuilder.addSubpath(0.7f, 0.35f, false, subpath52);
                    subpath53.add(new ControlPoint(0.0f, 0.75f, true));
                    subpath53.add(new ControlPoint(0.25f, 0.75f, false));
                    subpath53.add(new ControlPoint(0.25f, 1.0f, false));
                    subpath53.add(new ControlPoint(0.0f, 1.0f, false));
                    ArrayList subpath54 = PathBuilder.addSubpath(0.0f, 0.75f, false, subpath53);
                    subpath54.add(new ControlPoint(0.25f, 0.75f, true));
                    subpath54.add(new ControlPoint(0.5f, 0.75f, false));
                    subpath54.add(new ControlPoint(0.5f, 1.0f, false));
                    subpath54.add(new ControlPoint(0.25f, 1.0f, false));
                    ArrayList subpath55 = PathBuilder.addSubpath(0.25f, 0.75f, false, subpath54);
                    subpath55.add(new ControlPoint(0.5f, 0.75f, true));
                    subpath55.add(new ControlPoint(0.75f, 0.75f, false));
                    subpath55.add(new ControlPoint(0.75f, 1.0f, false));
                    subpath55.add(new ControlPoint(0.5f, 1.0f, false));
                    ArrayList subpath56 = PathBuilder.addSubpath(0.5f, 0.75f, false, subpath55);
                    subpath56.add(new ControlPoint(0.75f, 0.75f, true));
                    subpath56.add(new ControlPoint(1.0f, 0.75f, false));
                    subpath56.add(new ControlPoint(1.0f, 1.0f, false));
                    subpath56.add(new ControlPoint(0.75f, 1.0f, false));
                    ArrayList subpath57 = PathBuilder.addSubpath(0.75f, 0.75f, false, subpath56);
                    // Because of the stagger, the upper horizontal dividers are two separate
                    // segments, x 0 to 0.7 at y 0.4 and x 0.7 to 1 at y 0.35, joined by the x 0.7
                    // line that runs from y 0 to 0.75.
                    subpath57.add(new ControlPoint(0.0f, 0.4f, true));
                    subpath57.add(new ControlPoint(0.7f, 0.4f, false));
                    subpath57.add(new ControlPoint(0.7f, 0.0f, true));
                    subpath57.add(new ControlPoint(0.7f, 0.75f, false));
                    subpath57.add(new ControlPoint(0.7f, 0.35f, true));
                    subpath57.add(new ControlPoint(1.0f, 0.35f, false));
                    subpath57.add(new ControlPoint(0.0f, 0.75f, true));
                    subpath57.add(new ControlPoint(1.0f, 0.75f, false));
                    subpath57.add(new ControlPoint(0.25f, 0.75f, true));
                    subpath57.add(new ControlPoint(0.25f, 1.0f, false));
                    subpath57.add(new ControlPoint(0.5f, 0.75f, true));
                    subpath57.add(new ControlPoint(0.5f, 1.0f, false));
                    subpath57.add(new ControlPoint(0.75f, 0.75f, true));
                    subpath57.add(new ControlPoint(0.75f, 1.0f, false));
                    ProjectState model12 = new ProjectState(6, subpath57, EntryMapBuilder.build(new r4.d(0, shape4), new r4.d(1, subpath50), new r4.d(2, subpath51), new r4.d(3, subpath52), new r4.d(4, subpath53), new r4.d(5, subpath54), new r4.d(6, subpath55), new r4.d(7, subpath56)));
                    list2.add(model12);
                    // After the seven inline templates, ShapeFactory supplies five more, each
                    // appended with list2.add in the order written.
                    list2.add(ShapeFactory.createLevelSeven());
                    list2.add(ShapeFactory.createLevelEight());
                    list2.add(ShapeFactory.createLevelNine());
                    list2.add(ShapeFactory.createLevelTen());
                    list2.add(ShapeFactory.createLevelEleven());
                    list = list2;
                    break;
                default:
                    break;
            }
            // The first template, if there is one, becomes the initial shape; an empty list from
            // an unmatched size yields null, which is passed to the shape view unchanged.
            ProjectState model = !list.isEmpty() ? (ProjectState) list.get(0) : null;
            // Index 0 matches the model chosen just above.
            this.selectedIndex = 0;
            EditLayoutView editLayoutView = this.layoutView;
            if (editLayoutView == null) {
                Checks.throwUninitialized("layoutView");
                throw null;
            }
            // The layout panel gets the whole list in build order, where index 0 is the template
            // just given to the shape view.
            editLayoutView.setDataSource(list);
            LayoutView layoutView = this.shapeView;
            if (layoutView == null) {
                Checks.throwUninitialized("shapeView");
                throw null;
            }
            layoutView.setShapeModel(model);
            View point = this.loadingView;
            if (point == null) {
                Checks.throwUninitialized("loadingView");
                throw null;
            }
            // Visibility 0 is VISIBLE; setting it before loadImages is called means isLoading
            // already returns true when the load starts.
            point.setVisibility(0);
            LayoutView layoutView2 = this.shapeView;
            if (layoutView2 == null) {
                Checks.throwUninitialized("shapeView");
                throw null;
            }
            // loadImages receives the same intent list and a LayoutCallback with code 0, the only
            // use of that code in this class.
            layoutView2.loadImages(arrayListExtra, new LayoutCallback(this, 0));
        }
        // Stored whether or not the list was present, so uris is null whenever initLayout found no
        // list.
        this.uris = arrayListExtra;
        // Runs only after every findViewById above, because it throws on the first field that is
        // still null.
        bindListeners();
        EditCropView editCropView = this.cropView;
        if (editCropView == null) {
            Checks.throwUninitialized("cropView");
            throw null;
        }
        // The crop panel's description is set last from a string resource; a null-field throw in
        // bindListeners stops initLayout before this point.
        String string = getString(2131951751);
        Checks.checkExpressionValue(string, "getString(...)");
        editCropView.setDescription(string);
    }
}
