/*
 * Receives favorite, mute and block toggles for a user, each with the user's list position.
 */
package unnamed

interface UserActionListener {
  fun onFavoriteClick(userId: Int, position: Int)
  fun onUnFavoriteClick(userId: Int, position: Int)
  fun onMuteClick(userId: Int, position: Int)
  fun onUnMuteClick(userId: Int, position: Int)
  fun onBlockClick(userId: Int, position: Int)
  fun onUnBlockClick(userId: Int, position: Int)
}
