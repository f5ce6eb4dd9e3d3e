/*
 * Hosts the screens: on first creation it puts the home fragment in fragment_container, wires the
 * toolbar button to the calculator, and exposes a network check.
 */
package ru.telbetix.elektrokable.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ru.telbetix.elektrokable.R
import ru.telbetix.elektrokable.databinding.ActivityMainBinding
import ru.telbetix.elektrokable.ui.raschet.RaschetActivity

class MainActivity : AppCompatActivity() {
    /**
     * Fragments cast their activity to reach this, so it is set before any fragment view exists.
     */
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a copy.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, OneFragment.newInstance())
                .commit()
        findViewById<View>(R.id.raschet_button).setOnClickListener {
            startActivity(Intent(this, RaschetActivity::class.java))
        }
    }

    /**
     * Returns false for a null context, a missing service or no active network.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnect(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
