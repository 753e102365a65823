/*
 * Extends IconicsButton with a tooltip and an optional convenience style resource, both read from
 * the SquareIconicsButton XML attributes. It also sets a text color from two flags: enabled or
 * disabled, and convenience or not. Only the constructors that receive an AttributeSet parse the
 * attributes. The convenience flag is set from code and takes effect on the next setEnabled call.
 */
package com.selrevel.mobile.commons.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.selrevel.mobile.commons.R;
import com.mikepenz.iconics.view.IconicsButton;

public class ItkIconicsButton extends IconicsButton {


    private String tooltip;
    private Integer convenienceStyleResId;

    /**
     * Without attributes, tooltip and convenienceStyleResId stay null.
     */
    public ItkIconicsButton(Context context) {
        super(context);
    }

    public ItkIconicsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        getCustomAttrs(context, attrs);
    }

    public ItkIconicsButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getCustomAttrs(context, attrs);
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public Integer getConvenienceStyleResId() {
        return convenienceStyleResId;
    }

    public void setConvenienceStyleResId(Integer convenienceStyleResId) {
        this.convenienceStyleResId = convenienceStyleResId;
    }

    /**
     * This is a primitive that defaults to false, so black colors are used until it is set, and
     * setConvenience(null) throws NullPointerException on unboxing.
     */
    private boolean isConvenience;

    public void setConvenience(Boolean isConvenience) {
        this.isConvenience = isConvenience;
    }

    public Boolean getConvenience() {
        return this.isConvenience;
    }

    private void getCustomAttrs(Context context, AttributeSet attrs) {
        // The TypedArray must be recycled once it has been read, which the last line does.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SquareIconicsButton);

        this.tooltip = a.getString(R.styleable.SquareIconicsButton_tooltip);//Text mit gleichem Namen von a wenn vorhanden

        int styleResId = a.getResourceId(R.styleable.SquareIconicsButton_convenienceStyleRes, 0);

        // A resource id of 0 means the attribute is absent, and it is stored as null.
        this.convenienceStyleResId = styleResId != 0 ? styleResId : null;
        a.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Four colors come from the two flags. For example, convenience true and enabled false
        // gives colorMatIconWhiteDisabled, and convenience false and enabled true gives
        // colorMatIconBlackEnabled.
        super.setEnabled(enabled);
        if (enabled) {
            if (!this.isConvenience) {
                this.setTextColor(getResources().getColor(R.color.colorMatIconBlackEnabled));
            } else {
                this.setTextColor(getResources().getColor(R.color.colorMatIconWhiteEnabled));
            }
        } else {
            if (!this.isConvenience) {
                this.setTextColor(getResources().getColor(R.color.colorMatIconBlackDisabled));
            } else {
                this.setTextColor(getResources().getColor(R.color.colorMatIconWhiteDisabled));
            }
        }
    }
}
