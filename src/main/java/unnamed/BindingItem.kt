package unnamed

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Base of the list items shown through a GroupAdapter: groupie's BindableItem, keyed by a Long or
 * an Int id.
 */
abstract class BindingItem<T : ViewBinding> : BindableItem<T> {
    constructor() : super()

    constructor(id: Long) : super(id)

    constructor(id: Int) : super(id.toLong())
}

/** The name under which the country list refers to BindingItem. */
typealias BaseBindingItem<T> = BindingItem<T>
