// Stand-in for okhttp3.FormBody under the invented name DonateDialogState: the donate form
// (aid, fid) that PostDonate posts.
package app.dialog

typealias DonateDialogState = okhttp3.FormBody
