package unnamed

import android.view.View
import android.widget.SeekBar
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.ItemSoundControlSliderBinding
import com.lorrevik.android.model.effect.PreEffectDetail
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlin.math.roundToInt

/**
 * One pre-effect parameter of the advanced settings: its label and a slider over the parameter's
 * range in steps of its tic value. Moving the slider writes the value into the parameters at the
 * detail's id. Keyed by the detail.
 */
class PreEffectParameterItem(
    private val parameters: EffectParameters,
    private val detail: PreEffectDetail
) : BindingItem<ItemSoundControlSliderBinding>(detail.ordinal), ValueHolder {

    override fun getLayout(): Int = R.layout.item_sound_control_slider

    override fun bind(viewBinding: ItemSoundControlSliderBinding, position: Int) {
        val description = parameters.getDescription(detail.id)
        viewBinding.title.setText(detail.labelResId)
        viewBinding.seekBar.setOnSeekBarChangeListener(null)
        // Max goes first because SeekBar clamps progress to the current max.
        viewBinding.seekBar.max = ((description.maxValue - description.minValue) / description.ticValue).roundToInt()
        viewBinding.seekBar.progress = ((parameters.getValue(detail.id) - description.minValue) / description.ticValue).roundToInt()
        viewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    parameters.setValue(detail.id, description.minValue + progress * description.ticValue)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
    }

    override fun initializeViewBinding(view: View): ItemSoundControlSliderBinding = ItemSoundControlSliderBinding.bind(view)

    override fun unbind(viewHolder: GroupieViewHolder<ItemSoundControlSliderBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.seekBar.setOnSeekBarChangeListener(null)
    }

    override val values: Array<Any> get() = arrayOf(detail)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
