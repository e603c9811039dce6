/*
 * Names where a bubble's tail sits: nowhere, on the start side, or on the end side.
 */
package zone.ien.utils.ui.content

enum class IenBubbleTail {
    None,
    Start,
    End
}
