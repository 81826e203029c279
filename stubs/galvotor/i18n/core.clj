;; Stand-in for the maker's i18n library, which can't be had here. It holds only `mark`,
;; which returns the message unchanged: the English text is its own key.
(ns galvotor.i18n.core)

(defn mark
  "Tags msg for translation and returns it unchanged."
  [msg]
  msg)
