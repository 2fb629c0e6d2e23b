package style

/**
 * How TemplateView shows a native ad: the call-to-action button's look (from the ad config's
 * button status, 2 by default) and the template.
 */
class AdStyle {
    var buttonStatus: Int = 2
    var templateType: Int = 0
}
