package unnamed

/** The site's account pages the profile and the login sheet open (the forgot-password page is ForgotPasswordAction's). */
object ProfileLinks {
    const val REGISTER = "https://www.wenku8.com/register.php"
}
