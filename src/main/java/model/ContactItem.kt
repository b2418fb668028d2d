package model

/** A contact on the hide-contacts screen; [isSelected] marks it to be hidden. */
class ContactItem(
    @JvmField var name: String,
    @JvmField var id: Int,
    @JvmField var number: String,
    @JvmField var isSelected: Boolean
)
