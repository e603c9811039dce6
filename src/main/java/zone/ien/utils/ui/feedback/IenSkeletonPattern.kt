/*
 * Nine plain constants whose ordinals follow their declaration order.
 */
package zone.ien.utils.ui.feedback

public enum class IenSkeletonPattern {
    TopList, TopListWithIcon, AmountTopList, AmountTopListWithIcon,
    SubtitleList, SubtitleListWithIcon, ListOnly, ListWithIconOnly, CardOnly,
}
