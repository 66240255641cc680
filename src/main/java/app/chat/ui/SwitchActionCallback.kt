/*
 * One callback object stands in for several single-argument lambdas, and kind, fixed at
 * construction, picks the branch on every invoke. Kinds 0 to 6 treat the argument as an m0.f and
 * pass Z a colour, a start and an end point that share one y, and a width, with the colour
 * following the shared view model's tabIndex. Kind 7, kinds 8 and 9, and every other value treat
 * the argument as a String and write it into the SignInViewModel's content, keyword or nickname.
 * Kinds 8 and 9 also call sendRemark.
 */
package app.chat.ui

import R.g
import app.forum.SignInViewModel
import app.theme.ColorPalette
import m0.Z
import m0.d
import m0.w

/**
 * Shared callback for several screen lambdas, selected by [kind].
 *
 * @param kind which lambda this instance stands for.
 * @param state SignInViewModel instance.
 */
class SwitchActionCallback(
    val kind: Int,
    val state: SignInViewModel,
) : (Any?) -> Unit {
    /**
     * invoke: dispatch by [kind].
     * kind 0-6: draws a line along the bottom edge, coloured by the current tab.
     * kind 7: sets content; kind 8 and 9: send a remark and set keyword; others: set nickname.
     */
    override fun invoke(value: Any?) {
        // kind is matched once per call; any value below 0 or above 9 falls to the nickname
        // branch.
        when (kind) {
            // Kinds 0 to 6 run identical code, so a change to the line or to the colour mapping
            // has to be copied into all seven branches to keep them alike.
            0 -> {
                value as m0.f
                // w is used twice: as the last argument of Z, and halved as the offset from the
                // bottom.
                val w = value.w(1f)
                // bottom edge minus half the stroke width
                val lineY = Float.fromBits((value.d() and 0xffffffffL).toInt()) - w / 2
                // The start point packs 0f into the upper 32 bits and lineY into the lower. The
                // end point copies the upper half of d() and the same lineY. Example: d() with
                // upper 300f and lower 48f, and w 2f, gives lineY 47f, start (0, 47) and end (300,
                // 47). A band 2f wide centred on 47f ends exactly at 48f.
                value.Z(
                    when (state.sharedViewModel.tabIndex.g()) {
                        // tabIndex 1 uses firstTabColor and 2 uses secondTabColor; 3 and 4 share
                        // otherTabColor.
                        1 -> {
                            ColorPalette.firstTabColor
                        }

                        2 -> {
                            ColorPalette.secondTabColor
                        }

                        3 -> {
                            ColorPalette.otherTabColor
                        }

                        4 -> {
                            ColorPalette.otherTabColor
                        }

                        else -> {
                            // tabIndex 0, any negative value and anything above 4 all get
                            // accentColor.
                            ColorPalette.accentColor
                        }
                    },
                    (0.0f.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((value.d() shr 32).toInt()).toRawBits().toLong() shl 32)
                            or (0xffffffffL and lineY.toRawBits().toLong()),
                    w
                )
            }

            1 -> {
                value as m0.f
                val w = value.w(1f)
                // Example: a lower half of 20f with w 4f gives lineY 18f, so both ends sit at y 18
                // and the band spans 16f to 20f.
                val lineY = Float.fromBits((value.d() and 0xffffffffL).toInt()) - w / 2
                value.Z(
                    when (state.sharedViewModel.tabIndex.g()) {
                        1 -> {
                            ColorPalette.firstTabColor
                        }

                        2 -> {
                            ColorPalette.secondTabColor
                        }

                        3 -> {
                            ColorPalette.otherTabColor
                        }

                        4 -> {
                            ColorPalette.otherTabColor
                        }

                        else -> {
                            ColorPalette.accentColor
                        }
                    },
                    (0.0f.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((value.d() shr 32).toInt()).toRawBits().toLong() shl 32)
                            or (0xffffffffL and lineY.toRawBits().toLong()),
                    w
                )
            }

            2 -> {
                value as m0.f
                val w = value.w(1f)
                val lineY = Float.fromBits((value.d() and 0xffffffffL).toInt()) - w / 2
                // The colour is read from tabIndex on every call, so a tab change shows up on the
                // next call without rebuilding this object.
                value.Z(
                    when (state.sharedViewModel.tabIndex.g()) {
                        1 -> {
                            ColorPalette.firstTabColor
                        }

                        2 -> {
                            ColorPalette.secondTabColor
                        }

                        3 -> {
                            ColorPalette.otherTabColor
                        }

                        4 -> {
                            ColorPalette.otherTabColor
                        }

                        else -> {
                            ColorPalette.accentColor
                        }
                    },
                    (0.0f.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((value.d() shr 32).toInt()).toRawBits().toLong() shl 32)
                            or (0xffffffffL and lineY.toRawBits().toLong()),
                    w
                )
            }

            3 -> {
                value as m0.f
                val w = value.w(1f)
                val lineY = Float.fromBits((value.d() and 0xffffffffL).toInt()) - w / 2
                // Nothing clamps lineY: a lower half of 0.5f with w 2f gives lineY -0.5f.
                value.Z(
                    when (state.sharedViewModel.tabIndex.g()) {
                        1 -> {
                            ColorPalette.firstTabColor
                        }

                        2 -> {
                            ColorPalette.secondTabColor
                        }

                        3 -> {
                            ColorPalette.otherTabColor
                        }

                        4 -> {
                            ColorPalette.otherTabColor
                        }

                        else -> {
                            ColorPalette.accentColor
                        }
                    },
                    (0.0f.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((value.d() shr 32).toInt()).toRawBits().toLong() shl 32)
                            or (0xffffffffL and lineY.toRawBits().toLong()),
                    w
                )
            }

            4 -> {
                value as m0.f
                val w = value.w(1f)
                val lineY = Float.fromBits((value.d() and 0xffffffffL).toInt()) - w / 2
                // The end x is the upper half of d() passed through Float.fromBits and toRawBits,
                // so it takes the same bits as the upper half of d().
                value.Z(
                    when (state.sharedViewModel.tabIndex.g()) {
                        1 -> {
                            ColorPalette.firstTabColor
                        }

                        2 -> {
                            ColorPalette.secondTabColor
                        }

                        3 -> {
                            ColorPalette.otherTabColor
                        }

                        4 -> {
                            ColorPalette.otherTabColor
                        }

                        else -> {
                            ColorPalette.accentColor
                        }
                    },
                    (0.0f.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((value.d() shr 32).toInt()).toRawBits().toLong() shl 32)
                            or (0xffffffffL and lineY.toRawBits().toLong()),
                    w
                )
            }

            5 -> {
                value as m0.f
                val w = value.w(1f)
                val lineY = Float.fromBits((value.d() and 0xffffffffL).toInt()) - w / 2
                // Only tabIndex and d() vary between calls; kind and state stay fixed for the life
                // of the instance.
                value.Z(
                    when (state.sharedViewModel.tabIndex.g()) {
                        1 -> {
                            ColorPalette.firstTabColor
                        }

                        2 -> {
                            ColorPalette.secondTabColor
                        }

                        3 -> {
                            ColorPalette.otherTabColor
                        }

                        4 -> {
                            ColorPalette.otherTabColor
                        }

                        else -> {
                            ColorPalette.accentColor
                        }
                    },
                    (0.0f.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((value.d() shr 32).toInt()).toRawBits().toLong() shl 32)
                            or (0xffffffffL and lineY.toRawBits().toLong()),
                    w
                )
            }

            6 -> {
                value as m0.f
                val w = value.w(1f)
                val lineY = Float.fromBits((value.d() and 0xffffffffL).toInt()) - w / 2
                // This branch is the last of the seven identical drawing branches; kind 7 switches
                // to String handling.
                value.Z(
                    when (state.sharedViewModel.tabIndex.g()) {
                        1 -> {
                            ColorPalette.firstTabColor
                        }

                        2 -> {
                            ColorPalette.secondTabColor
                        }

                        3 -> {
                            ColorPalette.otherTabColor
                        }

                        4 -> {
                            ColorPalette.otherTabColor
                        }

                        else -> {
                            ColorPalette.accentColor
                        }
                    },
                    (0.0f.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((value.d() shr 32).toInt()).toRawBits().toLong() shl 32)
                            or (0xffffffffL and lineY.toRawBits().toLong()),
                    w
                )
            }

            // content receives the string as given, with no trimming or check. A null or
            // non-String argument fails the cast.
            7 -> {
                value as String
                state.content.value = value
            }

            // Kind 8 calls sendRemark before setting keyword, and kind 9 does the same two steps
            // in reverse order. With value "12", both send type 1, remark "补签[12]" and gold "59".
            8 -> {
                value as String
                state.sharedViewModel.sendRemark(
                    `type` = 1,
                    remark = "补签[$value]",
                    gold = "59",
                )
                state.keyword.value = value
            }

            // The steps match kind 8 but run in reverse order: keyword is written before
            // sendRemark is called.
            9 -> {
                value as String
                state.keyword.value = value
                state.sharedViewModel.sendRemark(
                    `type` = 1,
                    remark = "补签[$value]",
                    gold = "59",
                )
            }

            else -> {
                // Every kind not matched above, such as 10 or -1, lands here and replaces nickname
                // with the string.
                value as String
                state.nickname.value = value
            }
        }
    }
}
