/*
 * Header with a left image and section, title and subtitle texts, set up from XML attributes when
 * inflated and through setters afterwards. init inflates the layout before it reads the
 * attributes, so the child views exist when the attributes change them.
 */
package com.selvelin.bubajobsandroid.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.ViewHeaderBinding

class HeaderView : ConstraintLayout {

    constructor(context: Context) : super(context) { init(context, null) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init(context, attrs) }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context, attrs) }

    private fun init(context: Context, attrs: AttributeSet?) {
        ViewHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        // Views built in code pass no attributes and keep the layout's defaults.
        if (attrs != null) {
            // The indices below are positions in the custom_component_attributes styleable: index
            // 1 is a flag that hides all three texts, and index 0 is a resource id for the left
            // image.
            val array = context.obtainStyledAttributes(attrs, R.styleable.custom_component_attributes)
            try {
                // Check if is hidden the text view
                if (array.hasValue(1) && array.getBoolean(1, false)) {
                    findViewById<AppCompatTextView>(R.id.tvSection)?.visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.tvTitle)?.visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.tvSubtitle)?.visibility = View.GONE
                }

                if (array.hasValue(0)) {
                    // -1 is the fallback when the value is not a resource, and the check then
                    // skips setting the image.
                    val id = array.getResourceId(0, -1)
                    if (id > -1) {
                        findViewById<AppCompatImageView>(R.id.ivLeft).setImageResource(id)
                    }
                }

            } finally {
                // Recycling in finally returns the TypedArray even if a lookup throws.
                array.recycle()
            }
        }
    }

    fun setTextSection(section: String) { findViewById<AppCompatTextView>(R.id.tvSection)?.text = section }

    fun setTextTitle(title: String) { findViewById<AppCompatTextView>(R.id.tvTitle)?.text = title }

    fun setTextSubtitle(subtitle: String) { findViewById<AppCompatTextView>(R.id.tvSubtitle)?.text = subtitle }

    /**
     * The getters expose the child views directly, for changes the setters don't cover, such as
     * styling or visibility.
     */
    fun getImageLeft() = findViewById<AppCompatImageView>(R.id.ivLeft)

    fun getSection() = findViewById<AppCompatTextView>(R.id.tvSection)
    fun getTitle() = findViewById<AppCompatTextView>(R.id.tvTitle)
    fun getSubtitle() = findViewById<AppCompatTextView>(R.id.tvSubtitle)
}
