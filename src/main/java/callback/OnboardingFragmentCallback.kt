package callback

/**
 * The onboarding's host, which its pages tell to go on, to play the reward animation from a point
 * of the window, and that an anonymous user has won money.
 */
interface OnboardingFragmentCallback {
    fun moveToNext()

    fun showRewardAnimation(location: IntArray)

    fun onAnonymousMoneyReward()
}
