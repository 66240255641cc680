// Stand-in for activity-compose's private PredictiveBackHandlerCallback under an invented name: the
// androidx.activity.OnBackPressedCallback it extended (isEnabled; handleOnBackCancelled cancels the
// gesture in progress). activity-compose 1.13 no longer has that class.
package app.util

typealias ProgressState = androidx.activity.OnBackPressedCallback
