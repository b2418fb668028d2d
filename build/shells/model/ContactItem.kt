package model

/** Shell until the hide-contacts screen joins the build (README, "not yet joined"). */
class ContactItem(@JvmField var isSelected: Boolean = false)
