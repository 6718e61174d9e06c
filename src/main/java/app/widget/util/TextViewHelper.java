/*
 * Wraps either a seek bar or an edit text, chosen by constructor, and adjusts it from XML
 * attributes. For a seek bar, loadAttributes reads the indeterminate and progress drawables and
 * rebuilds them through adaptDrawable, which turns bitmaps into rounded, tiled shapes and clip
 * drawables. For an edit text, an EditTextHelper is kept in cachedState and the emoji methods read
 * their state from it, so wrapInputConnection and setEmojiEnabled rely on the edit text
 * constructor. In that mode loadAttributes reads one styleable boolean to set emoji support,
 * defaulting to enabled.
 */
package app.widget.util;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import com.google.android.gms.internal.measurement.K1_2;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import styleables.StyleableIds;
import text.EditTextHelper;
import emoji.InputConnectionWrapper;
import emoji.KeyListenerWrapper;
import emoji.EmojiInitCallback;
import emoji.EmojiSpanState;
import app.collect.util.Preconditions2;
import drawable.ClipMarkerDrawable;

/**
 * Shared helper for seek bar progress drawables and emoji support in edit texts.
 */
public class TextViewHelper {

	// 0: seek bar, 1: edit text, 2: no view
	public final int mode;
	/**
	 * Target view; null when the no-argument constructor is used.
	 */
	public View view;
    /**
     * Holds the EditTextHelper in mode 1; in other modes it gets the first bitmap adaptDrawable
     * meets, if any.
     */
    public Object cachedState;
    
	public TextViewHelper() {
		this.mode = 2;
	}
	public TextViewHelper(AbsSeekBar seek) {
		this.mode = 0;
		this.view = seek;
	}
	public TextViewHelper(EditText text) {
		this.mode = 1;
		this.view = text;
		this.cachedState = new EditTextHelper(text);
	}

    /**
     * Order matters: loadAttributes reads index 0 as the indeterminate drawable and index 1 as the
     * progress drawable.
     */
    public static final int[] PROGRESS_DRAWABLE_ATTRS = {
        android.R.attr.indeterminateDrawable,
        android.R.attr.progressDrawable
    };

    
	public KeyListener wrapKeyListener(KeyListener keyListener) {
        // Null, NumberKeyListener and already wrapped listeners come back as they are; any other
        // listener is wrapped once in KeyListenerWrapper, so repeated calls never stack wrappers.
        if (!(keyListener instanceof NumberKeyListener)) {
            if (!(keyListener instanceof KeyListenerWrapper)) {
                if (keyListener == null) {
                    keyListener = null;
                } else if (!(keyListener instanceof NumberKeyListener)) {
                    keyListener = new KeyListenerWrapper(keyListener);
                }
            }
        }
        return keyListener;
    }
    
	public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        switch(mode){
    		case 0:
    			AbsSeekBar seekBar = (AbsSeekBar) view;
    	        TypedArray a = seekBar.getContext().obtainStyledAttributes(attrs,
    	                PROGRESS_DRAWABLE_ATTRS, defStyleAttr, 0);

    	        Drawable drawable = a.getDrawable(0);
    	        if (drawable != null) {
    	            // Animated indeterminate drawables are rebuilt frame by frame with the same
    	            // durations and one-shot flag; each frame is adapted as tiled and set to level
    	            // 10000, the top drawable level, so a clip drawable frame draws in full.
    	            if (drawable instanceof AnimationDrawable) {
    	                AnimationDrawable background = (AnimationDrawable) drawable;
    	                int numFrames = background.getNumberOfFrames();
    	                AnimationDrawable newBg = new AnimationDrawable();
    	                newBg.setOneShot(background.isOneShot());

    	                for (int i = 0; i < numFrames; i++) {
    	                    Drawable frame = adaptDrawable(background.getFrame(i), true);
    	                    frame.setLevel(10000);
    	                    newBg.addFrame(frame, background.getDuration(i));
    	                }
    	                newBg.setLevel(10000);
    	                drawable = newBg;
    	            }
    	            seekBar.setIndeterminateDrawable(drawable);

    	        }

    	        drawable = a.getDrawable(1);
    	        if (drawable != null) {
    	            // The progress drawable is adapted untiled at the top level, but its progress
    	            // and secondaryProgress layers still become tiled clips inside adaptDrawable.
    	            seekBar.setProgressDrawable(adaptDrawable(drawable, false));
    	        }
    	        a.recycle();
    	        break;
    		default:
    			// Every mode other than 0 reads its attributes as an EditText.
    			TypedArray att = ((EditText) view)
                        .getContext().obtainStyledAttributes(attrs, StyleableIds.attrIdGroup, defStyleAttr, 0);
                boolean enabled;

                try {
                    // Emoji support defaults to on when the attribute at index 14 is absent; the
                    // TypedArray is recycled even if reading throws.
                    enabled = att.hasValue(14) ? 
                    		att.getBoolean(14, true)
                            : 
                        true;
                } finally {
                    att.recycle();
                }
                setEmojiEnabled(enabled);
    			break;
    	}
	}
	public InputConnectionWrapper wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EditTextHelper helper = (EditTextHelper) this.cachedState;
        InputConnection connection = inputConnection;

        // A null connection stays null; an existing InputConnectionWrapper is returned unchanged,
        // and anything else is wrapped using impl.y, cast to EditText, together with the editor
        // info.
        if (inputConnection == null) {
            connection = null;
        } else {
            K1_2 impl = (K1_2) helper.impl;
            if (!(connection instanceof InputConnectionWrapper)) {
                connection = new InputConnectionWrapper((EditText) impl.y, inputConnection, editorInfo);
            }
        }

        return (InputConnectionWrapper) connection;
	}

	public void setEmojiEnabled(boolean emojiEnabled) {
        EmojiSpanState state = (EmojiSpanState) ((K1_2) ((EditTextHelper) this.cachedState).impl).z;
        // Nothing happens if the flag already matches. On a change, a registered init callback is
        // first removed from the b collection of the i_2.a() instance while that instance's write
        // lock is held.
        if (state.enabled != emojiEnabled) {
            EmojiInitCallback initCallback = state.initCallback;
            if (initCallback != null) {
            	androidx.emoji2.text.i_2 heCheckDefaultConfig;
            	ReentrantReadWriteLock heCheckDefaultLock; 
            	heCheckDefaultConfig = androidx.emoji2.text.i_2.a();
            	Preconditions2.checkNotNull(initCallback, "initCallback cannot be null");

            	heCheckDefaultLock = heCheckDefaultConfig.a;
            	((ReadWriteLock) heCheckDefaultLock).writeLock().lock();
                
                try {
                    heCheckDefaultConfig.b.remove(initCallback);
                } finally {
                    ((ReadWriteLock) heCheckDefaultLock).writeLock().unlock();
                }
            }

            state.enabled = emojiEnabled;
            // Only enabling reapplies the load state from i_2.a().b() to the target; disabling
            // just stores the flag.
            if (emojiEnabled) {
                EmojiSpanState.applyLoadState(state.target, androidx.emoji2.text.i_2.a().b());
            }
        }

    }
    
    public Drawable adaptDrawable(Drawable drawable, boolean tiled) {
    	// Recurses through layers: ClipMarkerDrawable and unrecognized types come back unchanged,
    	// a LayerDrawable is rebuilt, and a BitmapDrawable becomes a shader-filled shape.
    	if (drawable instanceof ClipMarkerDrawable) {
            // returned unchanged
    	} else if (drawable instanceof LayerDrawable) {
            LayerDrawable drawable_ = (LayerDrawable)drawable;
            int N = drawable_.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[N];

            for(int i = 0; i < N; ++i) {
                int id = drawable_.getId(i);
                // Layers with the progress or secondaryProgress id are adapted as tiled, others
                // not; a stack of background, secondaryProgress and progress bitmaps yields a
                // plain shape followed by two clip drawables.
                outDrawables[i] = adaptDrawable(drawable_.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }

            LayerDrawable newDrawable = new LayerDrawable(outDrawables);

            // The new LayerDrawable only receives the drawables, so each layer's id, gravity, size
            // and insets are copied over by index.
            for(int i = 0; i < N; ++i) {
                newDrawable.setId(i, drawable_.getId(i));
                newDrawable.setLayerGravity(i, drawable_.getLayerGravity(i));
                newDrawable.setLayerWidth(i, drawable_.getLayerWidth(i));
                newDrawable.setLayerHeight(i, drawable_.getLayerHeight(i));
                newDrawable.setLayerInsetLeft(i, drawable_.getLayerInsetLeft(i));
                newDrawable.setLayerInsetRight(i, drawable_.getLayerInsetRight(i));
                newDrawable.setLayerInsetTop(i, drawable_.getLayerInsetTop(i));
                newDrawable.setLayerInsetBottom(i, drawable_.getLayerInsetBottom(i));
                newDrawable.setLayerInsetStart(i, drawable_.getLayerInsetStart(i));
                newDrawable.setLayerInsetEnd(i, drawable_.getLayerInsetEnd(i));
            }

            return newDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            Bitmap tileBitmap = ((BitmapDrawable)drawable).getBitmap();
            // Only the first bitmap is kept, and only while cachedState is empty, so in edit text
            // mode the helper is never replaced.
            if (this.cachedState == null) {
                this.cachedState = tileBitmap;
            }

            // The eight values give the x and y radius of each of the four corners, all 5; the
            // bitmap repeats horizontally and is clamped vertically, and the original color filter
            // is carried over.
            RoundRectShape shape = new RoundRectShape(new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F}, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            Shader.TileMode tileMode = Shader.TileMode.REPEAT;
            BitmapShader bitmapShader = new BitmapShader(tileBitmap, tileMode, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            shapeDrawable.getPaint().setColorFilter(((BitmapDrawable)drawable).getPaint().getColorFilter());
            // When tiled, a ClipDrawable wraps the shape so the drawable's level decides how much
            // of it is drawn.
            return (Drawable)(tiled ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable);
        }

        return drawable;
    }
	
}
