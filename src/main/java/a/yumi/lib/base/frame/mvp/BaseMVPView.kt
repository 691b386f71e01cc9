/*
 * Member-less marker bounding the view types that screens and presenters accept.
 */
package a.yumi.lib.base.frame.mvp

interface BaseMVPView
