package com.netflix.mediaclient.service.core.state

/** The state a social UI controller is bound to under an id (SocialUiController.bind); its callers use no members of it. */
interface PresentState
