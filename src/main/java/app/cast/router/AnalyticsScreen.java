/*
 * Screen names passed to Analytics.log; INSTRUCTIONS_VIEW is the only constant.
 */
package app.cast.router;

public enum AnalyticsScreen {
  INSTRUCTIONS_VIEW
}
