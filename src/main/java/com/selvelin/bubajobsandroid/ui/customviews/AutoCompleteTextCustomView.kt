/*
 * Lets the user pick up to maxChips labels, shown as removable chips under an autocomplete field.
 * Options come in through setCollectionChips, which keeps a full copy and gives a separate list to
 * the dropdown adapter. Choosing an option, or typing one and tapping the add icon, goes through
 * chipSelected, which takes the label out of the adapter, records it as selected and adds a chip.
 * Removing a chip, by its close icon or by tapping it, reverses those steps, and the label goes
 * back into the adapter only if it is in the option list. setCollectionChips should run before any
 * selection, so that the adapter exists to shrink and grow.
 */
package com.selvelin.bubajobsandroid.ui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.selvelin.bubajobsandroid.R
import com.selvelin.bubajobsandroid.databinding.ViewAutocompleteTextViewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class AutoCompleteTextCustomView : ConstraintLayout, View.OnClickListener {

    /**
     * Full option list from the last setCollectionChips call, never trimmed on selection, so chip
     * removal can tell offered labels from typed ones.
     */
    private var arrayListSugestions = ArrayList<String>()
    /**
     * Labels currently shown as chips, in the order they were added; chipSelected compares its
     * size with maxChips.
     */
    private var arrayListSelected = ArrayList<String>()

    /**
     * The setter is renamed on the JVM because the generated setMaxChips(int) would clash with the
     * explicit setMaxChips below.
     */
    @set:JvmName("assignMaxChips") var maxChips = 99

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init()}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    /**
     * Null until setCollectionChips runs, so a selection made before then adds a chip without
     * touching any adapter.
     */
    private var adapter: ArrayAdapter<String>? = null

    private fun init() {
        // Attaching the inflated layout to this view lets every findViewById call in the class
        // reach its children.
        ViewAutocompleteTextViewBinding.inflate(LayoutInflater.from(context), this, true)

        findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.setOnItemClickListener { parent, view, position, id ->
            chipSelected(parent.getItemAtPosition(position) as String)
        }

        // Adds whatever text was typed, even text that is not among the options.
        findViewById<AppCompatImageView>(R.id.ivAddChip)?.setOnClickListener {
            chipSelected(findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.text.toString())
            findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.setText("")
        }

        findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Hides the add icon whenever the text becomes empty and shows it again once there is
            // input.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    findViewById<AppCompatImageView>(R.id.ivAddChip)?.visibility = View.GONE
                } else {
                    findViewById<AppCompatImageView>(R.id.ivAddChip)?.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /****
     * Functions
     * @param chips --> Array of strings
     * */
    fun setCollectionChips(chips: ArrayList<String>) {
        // Reset the suggestions and the selected array lists
        arrayListSugestions.clear()
        // Clearing the selection also removes the chips already in the group, so the group and
        // this list agree after a reset.
        arrayListSelected.clear()
        findViewById<ChipGroup>(R.id.chipGroup)?.removeAllViews()

        arrayListSugestions.addAll(chips)

        // The adapter works on this list, so it shrinks as options get selected
        val sugestions = ArrayList(arrayListSugestions)
        // The adapter gets its own copy, so removing and re-adding labels leaves
        // arrayListSugestions intact.
        adapter = ArrayAdapter(context,
            android.R.layout.simple_dropdown_item_1line, sugestions)

        findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.setAdapter(adapter)
        // Tapping the field while it is empty opens the whole option list at once; returning false
        // passes the touch on to normal handling such as focus and cursor placement.
        findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.setOnTouchListener { _, _ ->
            if (sugestions.size > 0 && findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.text.toString().isEmpty()) {
                findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.showDropDown()
                findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.requestFocus()
            }
            false
        }
    }

    /**
     * Clears the field first in every case. For example, with maxChips 3 and three chips already
     * selected, nothing is added and the plural warning is shown with "3"; with maxChips 1 the
     * singular string is used.
     */
    fun chipSelected(chip: String) {
        findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.setText("")
        if (arrayListSelected.size < maxChips) {
            // Stops the chosen label from being offered again; for a typed label that is not in
            // the adapter, nothing changes.
            adapter?.remove(chip)
            arrayListSelected.add(chip)
            addChip(chip)
        } else if (maxChips == 1) {
            Toast.makeText(context, context.getString(R.string.max_option_warning, maxChips.toString()), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, context.getString(R.string.max_options_warning, maxChips.toString()), Toast.LENGTH_SHORT).show()
        }
    }

    // Internal action
    private fun addChip(nombre: String) {
        val chip = generateChip(nombre)
        // This view's onClick handles taps on the chip body the same way as the close icon.
        chip.setOnClickListener(this)
        // Undoes chipSelected: it drops the chip view and its label, then gives the label back to
        // the adapter only if the full option list contains it.
        chip.setOnCloseIconClickListener {
            findViewById<ChipGroup>(R.id.chipGroup)?.removeView(chip)
            arrayListSelected.remove(chip.text.toString())

            // Add the option again to the sugestions
            if (arrayListSugestions.contains(chip.text)) {
                adapter?.add(chip.text.toString())
            }
        }
        findViewById<ChipGroup>(R.id.chipGroup)?.addView(chip)
    }

    override fun onClick(v: View?) {
        // Only chips register this listener, through addChip, and the type check ignores any other
        // view.
        if (v is Chip) {
            findViewById<ChipGroup>(R.id.chipGroup)?.removeView(v)
            arrayListSelected.remove(v.text.toString())

            // Add the option again to the sugestions
            if (arrayListSugestions.contains(v.text)) adapter?.add(v.text.toString())
        }
    }

    private fun generateChip(name: String): Chip {
        val chip = Chip(context)
        chip.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        chip.chipBackgroundColor = ColorStateList.valueOf(ResourcesCompat.getColor(resources, android.R.color.transparent, null))
        chip.text = name
        chip.isCloseIconVisible = true
        // Outlined look: transparent fill and a 3 px stroke, with the text and the close icon also
        // in colorPrimary.
        chip.chipStrokeWidth = 3f
        chip.chipStrokeColor = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
        chip.setCloseIconTintResource(R.color.colorPrimary)

        return chip
    }

    /**
     * Setters and Getters
     * */

    fun getSelectedItems() = arrayListSelected
    /**
     * Renamed on the JVM so its getter doesn't clash with getSelectedItems; both return the live
     * list, not a copy, so changes made by a caller alter the selection state.
     */
    @get:JvmName("selectedItemsList") val selectedItems get() = arrayListSelected

    fun setTextTitleAutoComplete(title: String) { findViewById<AppCompatTextView>(R.id.tvTitleAutoComplete)?.text = title }

    fun setHintTextAutocomplete(hint: String) { findViewById<AppCompatAutoCompleteTextView>(R.id.etAutoComplete)?.hint = hint }

    fun setTextSubtitle(subtitle: String) {
        findViewById<AppCompatTextView>(R.id.tvSubtitle).text = subtitle
    }

    /**
     * Lowering the limit below the current count keeps the existing chips and only blocks further
     * additions.
     */
    fun setMaxChips(maxChips: Int) { this.maxChips = maxChips }

    fun getImageLeft() = findViewById<AppCompatImageView>(R.id.ivLeft)

    fun getSection() = findViewById<AppCompatTextView>(R.id.tvSection)
    fun getTitle() = findViewById<AppCompatTextView>(R.id.tvTitle)
    fun getSubtitle() = findViewById<AppCompatTextView>(R.id.tvSubtitle)
}
